/*
 * Handles the forgotten-password screens: sending an SMS code, checking a captcha, uploading an
 * image, and resetting or changing a password. The token is read once in the constructor.
 * upLoadImg stores the returned image id in imgId, which forgetPassword sends, so the upload must
 * succeed before the reset; until then imgId stays null. Several calls share flag codes, so the
 * view has to tell results apart by which call it made.
 */
package com.ql.college.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ForgetPresenter extends FxtxPresenter {
    private String token;
    private String imgId;

    public ForgetPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    public void sendSmsCode(String account) {
        // 发送短信验证码
        baseView.showfxDialog();
        addSubscription(apiService.smsChangePwSend(account), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code1, model.msg);
            }

            @Override
            public void onFailure(String msg) {
                // A failed send goes to the error callback with code2, while success uses code1,
                // the same code as a successful upload.
                baseView.httpRequestError(FLAG.flag_code2, msg);

            }
        });
    }

    public void forgetPassword(String newPassword) {
        baseView.showfxDialog();
        addSubscription(apiService.resetPassword(newPassword, imgId, token), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The reset result is passed to the view through httpRequestError with code3 and
                // the server's message.
                baseView.httpRequestError(FLAG.flag_code3, model.msg);
            }
        });
    }

    public void upLoadImg(File file) {

        baseView.showfxDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The part is sent under the form field name "file" with the local file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addSubscription(AppClient.createFile().upLoadFile(body), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> beUploadImgBaseEntity) {
                // Kept for forgetPassword, which sends it as the image id.
                imgId = beUploadImgBaseEntity.entity.getId();

                baseView.httpSucceed(FLAG.flag_code1,beUploadImgBaseEntity.entity);
            }

        });
    }

    public void decisionCaptcha(String account, String code) {
        baseView.showfxDialog();
        addSubscription(apiService.httpDecisionCaptcha(account, code), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {

                // Both the captcha check and the password change report code2 with the server
                // message.
                baseView.httpSucceed(FLAG.flag_code2, baseModel.msg);
            }
        });
    }

    public void httpChangePw(String phone, String newPassword) {
        baseView.showfxDialog();
        addSubscription(apiService.httpChangePw(phone, newPassword), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_code2, baseModel.msg);
            }
        });
    }
}
