/*
 * Loads a single audit record and submits an approval decision, using the token captured when the
 * presenter is created. Both calls show the view's dialog and then subscribe to the request. On
 * success they report back through httpSucceed: flag_code1 carries the record and flag_code2
 * carries the server's message, so the view must dispatch on the flag.
 */
package com.ql.college.ui.audit.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.audit.bean.BeAuditData;

public class ApprovalDetailsPresenter extends FxtxPresenter {
    /**
     * Read once, by the field initializer at construction. A token that changes later is not
     * picked up by this instance.
     */
    private String token = UserInfo.getInstance().getToken();

    public ApprovalDetailsPresenter(OnBaseView view) {
        super(view);
    }

    public void httpGetApprovalDetails(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetAuditData(token, id), new FxSubscriber<BaseEntity<BeAuditData>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeAuditData> entity) {
                baseView.httpSucceed(FLAG.flag_code1, entity.entity);
            }
        });
    }

    public void httpSubmitApproval(String applyId, String opinion, int state) {
        baseView.showfxDialog();
        addSubscription(apiService.httpSubmitApproval(token, applyId, opinion, state), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code2, model.msg);
            }
        });
    }
}
