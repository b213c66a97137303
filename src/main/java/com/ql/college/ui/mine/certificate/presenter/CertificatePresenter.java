/*
 * Requests one page of the user's certificates of a given type and reports the items back to the
 * view under FLAG.flag_list.
 */
package com.ql.college.ui.mine.certificate.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

public class CertificatePresenter extends FxtxPresenter {

    public CertificatePresenter(OnBaseView baseView) {
        super(baseView);
    }
    /**
     * Field initializers run once the super constructor call returns, so the token is read once
     * per presenter; a later change to the token is not seen.
     */
    String token = UserInfo.getInstance().getToken();
    //获取证书列表
    public void httpGetCertificateList(int certificateType,int pageCurrent) {
        addSubscription(apiService.httpGetCertificateList(token, certificateType,pageCurrent,0),new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BaseDefault> t) {
                // The items and the last-page value from the reply go straight to the view, which
                // decides how to merge them.
                baseView.httpSucceedList(FLAG.flag_list, t.getItems(), t.isLastPage());
            }
        });
    }
}
