/*
 * Sends user feedback, made of a contact and the content, with the token taken at construction. It
 * shows the progress dialog first, and on success reports flag_code1 with a fixed message to the
 * view.
 */
package com.ql.college.ui.setting.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;

public class SettingPresenter extends FxtxPresenter {
    private String token;
    public SettingPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    // 添加意见反馈
    public void httpAddOpinion(String contact , String content){
        baseView.showfxDialog();
        addSubscription(apiService.httpAddOpinion(token,contact,content), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

                baseView.httpSucceed(FLAG.flag_code1,"意见反馈成功");
            }
        });
    }
}
