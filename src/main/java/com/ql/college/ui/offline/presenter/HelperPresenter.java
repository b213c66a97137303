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
     * @param trainingId
     * @param topicType        0,正在进行的助力1,精彩的助力回放
     * @param pageNum
     */
    public void httpGetHelperList(String trainingId, int topicType, int pageNum) {

        // No progress dialog is shown for this list load. Pages are 20 items. The API expects
        // topicType and page before the size, and the training id last.
        addSubscription(apiService.httpGetHelperList(token, topicType, pageNum, 20, trainingId), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> beHelperCenterBasePageItems) {
                baseView.httpSucceedList(FLAG.flag_list, beHelperCenterBasePageItems.getItems(), beHelperCenterBasePageItems.isLastPage());
            }
        });
    }

}
