/*
 * Handles first login: the user sets a new password and must also upload a signature photo.
 * Picking a photo goes through PhotoActivity's picker into photoResult, which decodes the image,
 * writes it to a file and uploads it. The flag_code1 reply stores the returned image id and shows
 * the image. Confirm then checks both password fields and the stored id before forgetPassword is
 * sent. A flag_code3 error closes this screen and opens MainActivity.
 */
package com.ql.college.ui.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.PhotoActivity;
import com.ql.college.presenter.ForgetPresenter;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.PassWordUtils;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;
import com.ql.college.util.image.PicassoUtil;

import java.io.File;

/**
 * 首次登陆设置密码
 */

public class ForgetActivity extends PhotoActivity {

    @BindView(R.id.password1)
    EditText mPassword;
    @BindView(R.id.password2)
    EditText mPassword2;
    @BindView(R.id.img_sel)
    ImageView imgSel;

    //文件
    private File imageFile;
    /**
     * Set only by a successful upload; confirm is refused while it is empty.
     */
    private String imageId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget);
    }

    ForgetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPresenter(this);
        onBack();
        setTitle(R.string.str_setNewPsd);
    }

    @OnClick({R.id.tv_affirm, R.id.img_sel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_affirm:
                // Only the first field gets the empty check; the second is checked only by the
                // match test below.
                if (!CheckUtil.checkEditText(context, mPassword)) return;
                String pwd = mPassword.getText().toString().trim();
                String pwd2 = mPassword2.getText().toString().trim();
                // A true result from psdCheck rejects the password with the same message string as
                // the change-password screen.
                if (PassWordUtils.psdCheck(pwd)) {
                    ToastUtil.showToast(context, getString(R.string.str_forget_str1));
                    return;
                }
                if (!StringUtil.sameStr(pwd, pwd2)) {
                    ToastUtil.showToast(context, getString(R.string.fx_toast_matching_pwd));
                    return;
                }
                //验证签名是否空
                if (StringUtil.isEmpty(imageId)) {
                    ToastUtil.showToast(context, "请拍照上传签名");
                    return;
                }
                presenter.forgetPassword(pwd);
                break;
            case R.id.img_sel:
                openPick();
                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        if (flag == presenter.FLAG.flag_code1) {
            // A null payload is reported as a data error, and any earlier imageId is left in
            // place.
            BeUploadImg image = (BeUploadImg) data;
            if (image == null) {
                ToastUtil.showToast(context, R.string.fx_data_error);
                return;
            } else {
                imageId = image.getId();
                // Shows the uploaded image from its returned URL in the same view that opens the
                // picker, with a default drawable as fallback.
                PicassoUtil.showFilletImage(context, image.getFileUrl(), imgSel, R.drawable.default_hp_redul);
            }
        }
    }

    @Override
    public void httpRequestError(int flag, String message) {
        super.httpRequestError(flag, message);
        // On a flag_code3 error the user still lands on MainActivity after this screen is closed.
        if (flag == presenter.FLAG.flag_code3) {
            finishActivity();
            IntentJumpUtil.getInstance().startBaseActivity(context, MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onUnsubscribe();
        super.onDestroy();
    }

    @Override
    public void photoResult(Uri originalUri) {
        // Decodes the picked URI. When type is 1, the bitmap is first rotated by the degree read
        // from selectedFile's path; otherwise it is used as decoded.
        Bitmap bitmap = ImageUtil.uriToBitmap(originalUri, context);
        if (bitmap == null) {
            ToastUtil.showToast(context, "图片获取失败");
            return;
        }
        //修改照片旋转信息
        if (type == 1)
            bitmap = rotaingImageView(readPictureDegree(selectedFile.getAbsolutePath()), bitmap);
        // Each pick replaces imageFile and starts a new upload; imageId changes only when that
        // upload reports back.
        imageFile = bitmapToFile(bitmap);
        presenter.upLoadImg(imageFile);
    }
}
