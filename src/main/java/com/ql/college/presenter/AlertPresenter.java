/*
 * Sends a password change for the logged-in user and reports the server's message to the view. The
 * token is read once in the constructor, so a later login is not seen by an existing instance.
 */
package com.ql.college.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;

public class AlertPresenter extends FxtxPresenter {

    private String tokenCode;

    public AlertPresenter(OnBaseView baseView) {
        super(baseView);
        tokenCode = UserInfo.getInstance().getToken();
    }

    public void alertPwd(String newPassword, String oldPassword) {

        // The dialog is shown before the request; on success the server's msg is passed on with
        // the default flag.
        baseView.showfxDialog();
        addSubscription(apiService.alertPwd(tokenCode, newPassword, oldPassword), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_default, baseModel.msg);
            }
        });
    }

}
