/*
 * Shows an exam's details and requires an uploaded photo before the exam may start. The details
 * request fills the name, time and remark. A photo taken through imgPhoto is decoded, rotated when
 * needed and uploaded, and its returned id is kept in picId. Starting the exam hands the type,
 * exam id, photo id and code to ExamActivity and closes this screen.
 */
package com.ql.college.ui.exam;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxActivity;
import com.ql.college.base.PhotoActivity;
import com.ql.college.ui.exam.bean.BeExamDetails;
import com.ql.college.ui.exam.presenter.ExamListPresenter;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;
import com.ql.college.util.image.PicassoUtil;

import java.io.File;

/**
 * 考试介绍
 */

public class ExamIntroduceActivity extends PhotoActivity<ExamListPresenter> {

    /**
     * Types 0 and 1 share one title, and types 0, 1 and 2 show the time and photo views; type 3
     * leaves those views as the layout sets them.
     */
    protected int pageType;

    @BindView(R.id.tv_examName)
    TextView tvExamName;
    @BindView(R.id.tv_examTime)
    TextView tvExamTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;


    private String examId;
    private File imageFile;
    private BeExamDetails details;

    /**
     * 考试照片id
     */
    private String picId;
    /**
     * Read from the "_code" extra; it is sent in the details request, whose reply arrives under
     * flag_code1, and passed on to ExamActivity.
     */
    private String code;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_exam_introduce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ExamListPresenter(context);
        onBack();

        pageType = getIntent().getIntExtra("_type",0);
        examId = getIntent().getStringExtra("_ids");
        code = getIntent().getStringExtra("_code");

        switch (pageType){

            case 0:
            case 1:
                setTitle("培训考试");
                tvExamTime.setVisibility(View.VISIBLE);
                imgPhoto.setVisibility(View.VISIBLE);

                break;
            case 2:
                setTitle("直播考试");
                tvExamTime.setVisibility(View.VISIBLE);
                imgPhoto.setVisibility(View.VISIBLE);
                break;

            case 3:
                setTitle("模拟考试");
                break;
        }



        // 获取考试详情初始化页面
        presenter.httpGetExamDetails(examId,code);

    }

    /**
     * 拍照后上传图片
     * @param uri
     */
    @Override
    public void photoResult(Uri uri) {

        // An image that cannot be decoded stops here with a toast, and nothing is uploaded.
        Bitmap bitmap =  ImageUtil.uriToBitmap(uri,context);
        if(bitmap == null){
            ToastUtil.showToast(context, "图片获取失败");
            return;
        }

        // For type 1 the bitmap is rotated by the degree read from selectedFile. The result is
        // written to imageFile and uploaded, and the reply arrives as flag_code2.
        if(type == 1){
            // 拍照自动旋转
            int degree = readPictureDegree(selectedFile.getAbsolutePath());
            bitmap = rotaingImageView(degree, bitmap);
        }

        imageFile = bitmapToFile(bitmap);
        //上传
        presenter.upLoadImg(imageFile);

    }

    @Override
    public void httpSucceed(int code, Object obj) {
        super.httpSucceed(code, obj);

        // 考试详情
        if(code == presenter.FLAG.flag_code1){
            details = (BeExamDetails) obj;
            tvExamName.setText(details.getName());
            tvExamTime.setText(details.getScopeTime());
            tvRemark.setText(details.getRemark());
        }

        // 上传图片
        if(code == presenter.FLAG.flag_code2){

            BeUploadImg uploadImg = (BeUploadImg) obj;
            // A null reply shows a data error and leaves picId unchanged, so the start button
            // still asks for a photo.
            if(uploadImg == null){
                ToastUtil.showToast(context,R.string.fx_data_error);
            }else {
                // Setting picId unlocks the start button, and the uploaded image is shown in
                // imgPhoto.
                picId = uploadImg.getId();
                PicassoUtil.showFilletImage(context,uploadImg.getFileUrl(),imgPhoto,R.drawable.default_hp_redul);
            }

        }

    }


    @OnClick({R.id.img_photo, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 获取拍照权限
            case R.id.img_photo:
                // The camera opens only after camera permission is granted.
                permissions(Manifest.permission.CAMERA, new FxActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        openCamera();
                    }
                });
                break;
            case R.id.tv_start:// 点击进入考试
                // With no uploaded photo, the user is told to take one and the camera opens
                // straight away.
                if (StringUtil.isEmpty(picId)) {
                    showToast("拍照后方可考试");
                    openCamera();
                    return;
                }
                // These are the keys ExamActivity reads in onCreate: "_type", "_ids", "picId" and
                // "_code".
                Bundle bundle = new Bundle();
                bundle.putInt("_type", pageType);
                bundle.putString("_ids", examId);
                bundle.putString("picId",picId);
                bundle.putString("_code",code);
                goToPageActivity(ExamActivity.class, bundle);
                // This screen closes, so leaving the exam does not come back to it.
                finishActivity();
                break;
        }
    }
}
