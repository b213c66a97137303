/*
 * Loads, edits and saves the current user's profile through one shared beUser object.
 * httpGetUserInfo replaces beUser with the server copy, upLoadImg writes an uploaded image's URL
 * and id into it, and httpSetInfo sends its fields back. After a load or a save the object is also
 * passed to UserInfo.revampUser, so the app-wide user matches. The token is read once in the
 * constructor.
 */
package com.ql.college.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends FxtxPresenter {
    private String token;
    private int imgType;
    /**
     * Starts as an empty BeUser, so a save before any load sends whatever fields have been set
     * since construction.
     */
    public BeUser beUser;

    public UserInfoPresenter(OnBaseView baseView) {
        super(baseView);
        beUser = new BeUser();
        token = UserInfo.getInstance().getToken();
    }


    public void upLoadImg(File file, int imgType) {
        // Stored in a field and read by the callback, so when uploads overlap, the type from the
        // latest call decides where each result goes.
        this.imgType = imgType;
        baseView.showfxDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addSubscription(AppClient.createFile().upLoadFile(body), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> beUploadImgBaseEntity) {
                // Type 1 fills the avatar fields and type 2 the signature fields; any other type
                // only reports the upload result with code1.
                if (UserInfoPresenter.this.imgType == 1) {
                    beUser.setAvatorUrl(beUploadImgBaseEntity.entity.getFileUrl());
                    beUser.setAvatorId(beUploadImgBaseEntity.entity.getId());
                } else if (UserInfoPresenter.this.imgType == 2) {
                    beUser.setSignUrl(beUploadImgBaseEntity.entity.getFileUrl());
                    beUser.setSignId(beUploadImgBaseEntity.entity.getId());
                }
                baseView.httpSucceed(FLAG.flag_code1,beUploadImgBaseEntity.entity);
            }

        });
    }

    public void httpGetUserInfo() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetInfo(token), new FxSubscriber<BaseEntity<BeUser>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUser> beUserBaseEntity) {
                // Replaces the object rather than copying into it, so edits made before the load
                // are dropped.
                beUser = beUserBaseEntity.entity;
                UserInfo.getInstance().revampUser(beUser);
                baseView.httpSucceed(FLAG.flag_code3, null);
            }
        });
    }

    public void httpSetInfo() {
        baseView.showfxDialog();
        // Sends nickname, phone, sex tag, email, avatar id and URL, and signature id; the
        // signature URL is not part of the request.
        addSubscription(apiService.httpSetInfo(token, beUser.getNickName(), beUser.getPhone(), beUser.getSexTag(), beUser.getEmail(), beUser.getAvatorId(), beUser.getAvatorUrl(), beUser.getSignId()), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_code4, baseModel.msg);
                // UserInfo is updated only after a successful save, and after the view has been
                // told with code4.
                UserInfo.getInstance().revampUser(beUser);
            }
        });
    }
}
