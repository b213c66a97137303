/*
 * Fetches the pending count and the paged lists behind the two audit pages, using the token read
 * at construction. httpGetUntreatedNum delivers a BeApprovalNum through httpSucceed with
 * flag_code1. Both list methods deliver the page's items and its last-page flag through
 * httpSucceedList with flag_list, which the fragments check before appending. Unlike the other
 * presenters, none of these calls shows the dialog itself.
 */
package com.ql.college.ui.audit.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.audit.bean.BeApproval;
import com.ql.college.ui.audit.bean.BeApprovalNum;
import com.ql.college.ui.audit.bean.BeAuditData;

public class ApprovalPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public ApprovalPresenter(OnBaseView view) {
        super(view);
    }

    public void httpGetUntreatedNum() {
        addSubscription(apiService.httpGetUntreatedNum(token), new FxSubscriber<BaseEntity<BeApprovalNum>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeApprovalNum> entity) {
                baseView.httpSucceed(FLAG.flag_code1,entity.entity);
            }
        });
    }

    public void httpGetApplyForList(int pageStatus, int pageNum) {
        // A pageStatus of 0 sends status filter "0", and any other value sends "1,2". For example,
        // pageStatus 3 also sends "1,2". The page size is fixed at 15.
        addSubscription(apiService.httpGetApplyForList(token,pageStatus==0?"0":"1,2", pageNum, 15), new FxSubscriber<BasePageItems<BeApproval>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeApproval> model) {
                baseView.httpSucceedList(FLAG.flag_list,model.getItems(),model.isLastPage());
            }
        });
    }

    public void httpGetApprovalList(int pageStatus, int pageNum) {
        // A pageStatus of 0 selects the pending audit list and any other value selects the history
        // list. Both paths share the same success handling.
        addSubscription(pageStatus == 0 ? apiService.httpGetAuditList(token, pageNum) : apiService.httpGetAuditHistoryList(token, pageNum), new FxSubscriber<BasePageItems<BeAuditData>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeAuditData> model) {
                baseView.httpSucceedList(FLAG.flag_list,model.getItems(),model.isLastPage());
            }
        });
    }
}
