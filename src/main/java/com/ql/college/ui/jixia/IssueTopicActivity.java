/*
 * Form for publishing a new topic. The user picks a category, uploads a cover image, writes a
 * headline and content, and chooses who may join and what kind of topic it is. Categories are
 * fetched once through the presenter and then shown in a reusable picker. A picked or camera photo
 * is uploaded, and the returned id is kept as coverId. Choosing partial joining opens a colleague
 * picker whose result fills userIds. Submit checks the fields, the cover and the participants
 * before sending everything to httpAddTopic, and a successful publish closes the screen.
 */
package com.ql.college.ui.jixia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.PhotoActivity;
import com.ql.college.ui.jixia.presenter.JiXiaPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;
import com.ql.college.util.image.PicassoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布话题
 */
public class IssueTopicActivity extends PhotoActivity<JiXiaPresenter> {

    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_sel_classify)
    TextView tvSelClassify;
    @BindView(R.id.et_headline)
    EditText etHeadline;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_perpetual)
    TextView tvPerpetual;
    @BindView(R.id.tv_forthwith)
    TextView tvForthwith;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_part)
    TextView tvPart;
    /**
     * Request code that onActivityResult matches to recognise the colleague picker's result.
     */
    private final int SEL_COLLEAGUE =2001;   //选择同事
    /**
     * Ids returned by the colleague picker; required on submit only when joinType is 1.
     */
    private String userIds;
    private int joinType = 0;       //参与方式 0：所有人 1：部分人
    private int topicType = 1;      //话题类型 0:常驻 1 即时
    private String coverId;  //封面ID
    private File imageFile;
    private String categoryId;  //分类id
    /**
     * Built on first use in showSelClass and kept for later openings.
     */
    private OptionsPickerView pvOptions;
    /**
     * Category options from the presenter; while this list is empty, a tap on the category field
     * fetches it first.
     */
    private List<BaseDefault> itemContents = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_issue_topic);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new JiXiaPresenter(context);

        onBack();
        setTitle(R.string.str_issue);

    }

    @Override
    public void photoResult(Uri uri) {
        // A uri that cannot be decoded shows a toast and uploads nothing.
        Bitmap bitmap = ImageUtil.uriToBitmap(uri, context);
        if (bitmap == null) {
            ToastUtil.showToast(context, "图片获取失败");
            return;
        }
        if (type == 1) {
            //拍照的图片按其角度旋转
            int degree = readPictureDegree(selectedFile.getAbsolutePath());
            bitmap = rotaingImageView(degree, bitmap);
        }
        // The upright bitmap is written to a file and uploaded; the result returns in httpSucceed
        // under flag_code1 and sets coverId.
        imageFile = bitmapToFile(bitmap);
        presenter.upLoadImg(imageFile);
    }

    @OnClick({R.id.img_add, R.id.tv_sel_classify, R.id.tv_part, R.id.tv_all,
            R.id.tv_forthwith, R.id.tv_perpetual, R.id.tv_submit,R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                ToastUtil.showToast(context, "添加");
                break;
            case R.id.tv_sel_classify:
                // Categories are fetched only while none are loaded; httpSucceedList opens the
                // picker once the list arrives.
                if (itemContents.size()>0){
                    showSelClass();
                }else{
                    showfxDialog();
                    presenter.httpGetJiXiaClassify();
                }
                break;
            case R.id.iv_icon:
                openPick();
                break;
            case R.id.tv_part:
                joinType =1;
                tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel,0,0,0);
                tvPart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_on,0,0,0);
                // userIds is filled only when the colleague picker returns RESULT_OK; until then
                // submit stops at the participant check.
                IntentJumpUtil.getInstance().startBaseActivityForResult(context, ColleagueActivity.class, null,SEL_COLLEAGUE);
                break;
            case R.id.tv_all:
                // Switching to everyone drops any previously chosen colleagues.
                userIds ="";
                joinType= 0;
                tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_on,0,0,0);
                tvPart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel,0,0,0);
                break;
            case R.id.tv_perpetual:
                topicType =0;
                tvForthwith.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel,0,0,0);
                tvPerpetual.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_on,0,0,0);
                break;
            case R.id.tv_forthwith:
                topicType =1;
                tvForthwith.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_on,0,0,0);
                tvPerpetual.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel,0,0,0);
                break;
            case R.id.tv_submit:
                // Checks run in order: category text, headline and content must pass
                // checkEditText, then a cover must be uploaded, then participants must be chosen
                // when joinType is 1; the first failure stops the submit.
                if (!CheckUtil.checkEditText(context, tvSelClassify, etHeadline, editContent)) {
                    return;
                }
                if (StringUtil.isEmpty(coverId)) {
                    showToast("请上传封面图片");
                    return;
                }
                if (joinType ==1 && StringUtil.isEmpty(userIds)){
                    showToast("请选择参与人员");
                    return;
                }
                // categoryId is set only by the picker; userIds may be null or empty when everyone
                // may join.
                presenter.httpAddTopic(CheckUtil.getTextString(etHeadline),CheckUtil.getTextString(editContent),userIds,coverId,joinType,topicType,categoryId);
                break;
        }
    }

    public void showSelClass() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    categoryId = itemContents.get(options1).id;
                    tvSelClassify.setText(itemContents.get(options1).getPickerViewText());
                }
            })
                    .setTitleText("选择分类")
                    .isRestoreItem(true)
                    .build();
        }
        // Options are set again on every opening, so a reloaded itemContents is shown.
        pvOptions.setNPicker(itemContents, null, null);
        pvOptions.show();
    }

    @Override
    public void httpSucceedList(int flag, List datas, int PageCount) {
        super.httpSucceedList(flag, datas, PageCount);
        // Here flag_code1 carries the category list; in httpSucceed the same flag carries the
        // upload result, and the callback it arrives through tells them apart.
        if (flag == presenter.FLAG.flag_code1) {
            //分类列表
            itemContents.clear();
            itemContents.addAll(datas);
            showSelClass();
        }
    }

    @Override
    public void httpSucceed(int flag, Object backData) {
        super.httpSucceed(flag, backData);
        if (flag == presenter.FLAG.flag_add) {
            showToast("话题发布成功");
            finishActivity();
        } else if (flag == presenter.FLAG.flag_code1) {
            BeUploadImg beUploadImg = (BeUploadImg) backData;
            // A missing upload result leaves coverId unchanged and shows a data error toast.
            if (beUploadImg == null) {
                ToastUtil.showToast(context, R.string.fx_data_error);
                return;
            }
            coverId = beUploadImg.getId();
            // The uploaded image's URL is shown in the cover slot with rounded corners.
            PicassoUtil.showFilletImage(context, beUploadImg.getFileUrl(), iv_icon, R.drawable.icon_default_rectangle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so userIds keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == SEL_COLLEAGUE){
                userIds = data.getStringExtra("_str");
                // The picker's "_size" extra is shown to the user as a toast.
                showToast(data.getStringExtra("_size"));
            }
        }
    }
}
