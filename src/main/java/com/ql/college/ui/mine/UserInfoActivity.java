/*
 * Edits the signed-in user's profile through UserInfoPresenter, whose beUser holds the working
 * copy. onCreate creates the presenter and requests the user; httpSucceed dispatches on the reply
 * flag. Flag 3 fills the form, flag 1 shows an uploaded image, and flags 2 and 4 toast the message
 * and close the screen. Tapping the avatar or signature records imgType and opens the picker;
 * photoResult turns the chosen image into a file and uploads it. Save validates the form, copies
 * the edits into beUser and sends them, while the sex dialog writes its choice into beUser
 * immediately.
 */
package com.ql.college.ui.mine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.PhotoActivity;
import com.ql.college.contants.BeUser;
import com.ql.college.dialog.SexDialog;
import com.ql.college.presenter.UserInfoPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;
import com.ql.college.util.image.PicassoUtil;
import com.ql.college.util.image.ist.OnPhotoListener;

import java.io.File;

/**
 * 个人信息
 */
public class UserInfoActivity extends PhotoActivity<UserInfoPresenter>{
    @BindView(R.id.iv_icon)//头像
            ImageView ivIcon;
    @BindView(R.id.img_sign)//签名
            ImageView imgSign;
    @BindView(R.id.et_nickName)//昵称
            EditText etNickName;
    @BindView(R.id.tv_userName)//用户名
            TextView tvUserName;
    @BindView(R.id.et_phone)//联系方式
            EditText etPhone;
    @BindView(R.id.tv_sex)//性别
            TextView tvSex;
    @BindView(R.id.tv_email)//邮箱
            EditText tvEmail;
    @BindView(R.id.tv_companyName)//创客空间名称
            TextView tvCompanyName;
    @BindView(R.id.tv_deptName)//所在部门
            TextView tvDeptName;
    @BindView(R.id.tv_stationName)//所在岗位
            TextView tvStationName;

    private File imageFile;
    /**
     * Set just before openPick. photoResult sends it with the upload, and httpSucceed uses it to
     * pick the target view, so the latest tap decides both.
     */
    private int imgType;//1.头像  2.签名
    private SexDialog sexDialog;
    /**
     * -1 means nothing has been chosen on this screen; it is not loaded from the fetched user. It
     * is passed to the dialog to preselect an option.
     */
    private int selSex = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_userinfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before httpGetUserInfo and before any click handler reads
        // presenter.beUser.
        presenter=new UserInfoPresenter(this);
        onBack();
        setTitle(R.string.str_personalCenter);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.fx_btn_save);

        presenter.httpGetUserInfo();
    }
    @OnClick({R.id.iv_icon,R.id.img_sign,R.id.tool_right,R.id.tv_sex})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_icon://头像
                imgType=1;
                openPick();
                break;
            case R.id.img_sign://签名
                imgType=2;
                openPick();
                break;
            case R.id.tool_right://完成
                // Email is optional: the format check runs only when the field is non-empty.
                if (!StringUtil.isEmpty(CheckUtil.getTextString(tvEmail))) {
                    if (!StringUtil.isEmail(CheckUtil.getTextString(tvEmail))) {
                        ToastUtil.showToast(context, "请输入合法的邮箱地址");
                        return;
                    }
                }
                // Stops the save when CheckUtil.checkEditText returns false for nickname, sex or
                // phone.
                if(!CheckUtil.checkEditText(context,etNickName,tvSex,etPhone)){
                    return;
                }
                // Sex is not copied here because the dialog callbacks already set it on beUser.
                presenter.beUser.setNickname(CheckUtil.getTextString(etNickName));
                presenter.beUser.setEmail(CheckUtil.getTextString(tvEmail));
                presenter.beUser.setPhone(CheckUtil.getTextString(etPhone));
                presenter.httpSetInfo();
                break;
            case R.id.tv_sex://性别
                initSexDialog();
                break;
        }
    }

    /**
     * 性别选择器
     */
    private void initSexDialog() {
        // The dialog is built once and reused; only the preselection is refreshed on each show.
        if (sexDialog == null) {
            // Reuses the photo listener interface: onCamera means male (code "1") and onPhoto
            // means female (code "0").
            sexDialog=new SexDialog(context, new OnPhotoListener() {
                @Override
                public void onCamera() {
                    tvSex.setText("男");
                    presenter.beUser.setSex("1");
                    selSex=1;
                }
                @Override
                public void onPhoto() {
                    tvSex.setText("女");
                    presenter.beUser.setSex("0");
                    selSex=0;
                }
                @Override
                public void onCancel() {
                    sexDialog.dismiss();
                }
            });
        }
        sexDialog.selSex(selSex);
        sexDialog.show();
    }

    @Override
    public void photoResult(Uri uri) {
        Bitmap bitmap = ImageUtil.uriToBitmap(uri, context);
        if (bitmap == null) {
            ToastUtil.showToast(context, "图片获取失败");
            return;
        }
        // Only when the inherited type is 1 is the bitmap rotated, by the degree read from
        // selectedFile's path, before it is written to a file.
        if (type == 1) {
            String photoPath = selectedFile.getAbsolutePath();
            int degree = readPictureDegree(photoPath);
            bitmap = rotaingImageView(degree, bitmap);
        }
        imageFile = bitmapToFile(bitmap);
        presenter.upLoadImg(imageFile, imgType);
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // Flag 1 is an image upload reply; a null payload shows a data error and leaves the images
        // unchanged.
        if (flag == presenter.FLAG.flag_code1) {
            BeUploadImg beUpload = (BeUploadImg) object;
            if (beUpload==null) {
                ToastUtil.showToast(context, R.string.fx_data_error);
                return;
            }
            if (imgType == 1) {
                PicassoUtil.showFilletImage(context,beUpload.getFileUrl(),ivIcon, R.drawable.default_hp_redul);
            } else if (imgType == 2) {
                PicassoUtil.showFilletImage(context,beUpload.getFileUrl(),imgSign, R.drawable.icon_default_square);
            }
        }else if (flag == presenter.FLAG.flag_code2 ||flag ==presenter.FLAG.flag_code4) {
            ToastUtil.showToast(context, object.toString());
            finishActivity();
        }else if(flag ==presenter.FLAG.flag_code3){
            // Flag 3 carries no payload here; the form is filled from the presenter's beUser when
            // it is set.
            if(presenter.beUser!=null){
                initUI(presenter.beUser);
            }
        }
    }

    private void initUI(BeUser beUser){
        PicassoUtil.showFilletImage(context,beUser.getAvatorUrl(),ivIcon, R.drawable.default_hp_redul);
		PicassoUtil.showFilletImage(context,beUser.getSignUrl(),imgSign, R.drawable.icon_default_square);
        tvUserName.setText(beUser.getUserName());
        etNickName.setText(beUser.getNickName());
        etPhone.setText(beUser.getPhone());
        tvSex.setText(beUser.getSex());
          tvEmail.setText(beUser.getEmail());
          tvCompanyName.setText(beUser.getCompanyName());
          tvDeptName.setText(beUser.getDeptName());
          tvStationName.setText(beUser.getStationName());
    }
}
