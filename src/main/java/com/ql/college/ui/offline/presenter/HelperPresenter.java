package com.ql.college.ui.offline.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.record.BeRecord;

public class HelperPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public HelperPresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 助力中心列表
     * </p>
     *
     * @param title            搜索关键词
     * @param code             0,正在进行的助力1,精彩的助力回放
     * @param pageNow
     */
    public void httpGetHelperList(String title, int code, int pageNow) {

        // No progress dialog is shown for this list load. Pages are 20 items. The API expects code
        // and page before the size, and the search title last.
        addSubscription(apiService.httpGetHelperList(token, code, pageNow, 20, title), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> beHelperCenterBasePageItems) {
                baseView.httpSucceedList(FLAG.flag_list, beHelperCenterBasePageItems.getItems(), beHelperCenterBasePageItems.isLastPage());
            }
        });
    }

}
