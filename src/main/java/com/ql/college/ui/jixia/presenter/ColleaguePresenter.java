/*
 * Requests a paged colleague search by name and page number and delivers the items to the view
 * under flag_list.
 */
package com.ql.college.ui.jixia.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.jixia.bean.BeColleague;

public class ColleaguePresenter extends FxtxPresenter {
    private String token;

    public ColleaguePresenter(OnBaseView baseView) {
        super(baseView);
        // The token is read once when the presenter is built; a later change of login is not
        // picked up by this instance.
        token = UserInfo.getInstance().getToken();
    }


    /**
     * 同事列表
     */
    public void httpGetColleagueList(String name, int pageNum) {
        addSubscription(apiService.httpGetColleagueList(token, name, pageNum), new FxSubscriber<BasePageItems<BasePageItems<BeColleague>>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BasePageItems<BeColleague>> data) {
                // The response is a page whose items are themselves pages of colleagues, and only
                // the outer page's items and last-page state go to the view.
                baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
            }
        });
    }
}
