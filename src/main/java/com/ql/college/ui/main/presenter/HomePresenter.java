/*
 * Loads the home screen's unread message count and its banner ads for an OnBaseView, passing each
 * result back under flag_code1. Both calls use the same flag, so a view that makes both calls
 * tells them apart by the callback: httpSucceed for the count and httpSucceedList for the banners.
 */
package com.ql.college.ui.main.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;

public class HomePresenter extends FxtxPresenter {

    public HomePresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * Read once, after the super constructor runs; a token changed later is not seen by this
     * presenter.
     */
    private String token = UserInfo.getInstance().getToken();

    //consumer-getNewsUnreadNum   获取首页-消息未读
    public void httpGetNewsUnreadNum() {
        addSubscription(apiService.httpGetNewsUnreadNum(token), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault data) {
                baseView.httpSucceed(FLAG.flag_code1, data);
            }
        });
    }

    //广告信息获取首页广告
    public void httpGetHomeBannerList() {
        addSubscription(apiService.httpGetHomeBannerList(token), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> data) {
                // The wrapper is unpacked, so only data.list reaches the view.
                baseView.httpSucceedList(FLAG.flag_code1, data.list, 0);
            }
        });
    }


}
