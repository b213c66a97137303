/*
 * Requests the recommend tab's data with the stored token and passes the unwrapped BeRecommend to
 * the view's httpSucceed under flag_code1, the flag FrRecommend checks before casting.
 */
package com.ql.college.ui.main.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.main.bean.BeRecommend;

public class RecommendPresenter extends FxtxPresenter {

    public RecommendPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * Taken once when the presenter is built, so each refresh reuses the same token.
     */
    private String token = UserInfo.getInstance().getToken();

    //recommond-getRecommendCourse  首页-推荐课程
    public void httpGetRecommendCourse() {
        addSubscription(apiService.httpGetRecommendCourse(token), new FxSubscriber<BaseEntity<BeRecommend>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeRecommend> data) {
                // Only the entity is passed on, so the view gets a BeRecommend rather than the
                // BaseEntity wrapper.
                baseView.httpSucceed(FLAG.flag_code1, data.entity);
            }
        });
    }


}
