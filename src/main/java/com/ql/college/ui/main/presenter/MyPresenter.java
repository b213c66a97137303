/*
 * Fetches the current user's profile with the stored token and hands the BeUser entity to the
 * view's httpSucceed under flag_code1.
 */
package com.ql.college.ui.main.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;

public class MyPresenter extends FxtxPresenter {

    public MyPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * Public, unlike the token fields in the other presenters; like them, it is taken once when
     * the presenter is built.
     */
    public String token = UserInfo.getInstance().getToken();

    //获取个人信息
    public void httpGetUserInfo() {
        // The dialog is shown before the request is queued; the home and recommend calls open no
        // dialog.
        baseView.showfxDialog();
        addSubscription(apiService.httpGetInfo(token), new FxSubscriber<BaseEntity<BeUser>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUser> data) {
                baseView.httpSucceed(FLAG.flag_code1, data.entity);
            }
        });
    }

}
