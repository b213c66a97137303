/*
 * Presenter that fetches one page of help entries and hands the items and last-page state to the
 * view.
 */
package com.ql.college.ui.mine.help.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.ui.mine.help.adapter.BeHelp;

/**
 * @Description: 帮助中心
 */
public class HelpCenterPresenter extends FxtxPresenter {
    public HelpCenterPresenter(OnBaseView baseView) {
        super(baseView);
    }
    public void httpGetHelpList(int pageNum){
        // Requests 20 entries per page with an empty string as the first argument, and reports the
        // reply under FLAG.flag_list so the view can tell it apart.
        addSubscription(apiService.httpGetHelpList("",pageNum,20),new FxSubscriber<BasePageItems<BeHelp>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeHelp> entity) {
                baseView.httpSucceedList(FLAG.flag_list,entity.getItems(),entity.isLastPage());
            }
        });
    }
}
