/*
 * Presenter for the points screens: one call loads a page of the user's points history, the other
 * loads the points rules, and each reports back to the view under its own flag.
 */
package com.ql.college.ui.mine.integral;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

public class IntegralPresenter extends FxtxPresenter {
    private String token;
    public IntegralPresenter(OnBaseView baseView) {
        super(baseView);
        // The token is taken from UserInfo once, at construction.
        token=UserInfo.getInstance().getToken();
    }

    /**
     * 获取用户积分获得历史
     *
     * @param pageNum
     */
    public void httpGetIntegralHistory(int pageNum) {
        // Pages hold 20 records; the reply's last-page state is passed on for the list's load-more
        // control.
        addSubscription(apiService.httpGetIntegralHistory(token,pageNum,20), new FxSubscriber<BasePageItems<BeIntegral>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeIntegral> result) {
                baseView.httpSucceedList(FLAG.flag_code1, result.getItems(), result.isLastPage());
            }
        });
    }
    /**
     * 获取用户积分规则
     */
    public void httpGetIntegralRule() {
        // A progress dialog is shown before the rule request starts.
        baseView.showfxDialog();
        addSubscription(apiService.httpGetIntegralRule(token), new FxSubscriber<BaseList<BeIntegralRule>>(baseView) {
            @Override
            public void onSuccess(BaseList<BeIntegralRule> result) {
                // The rule request has no page number, so a fixed 1 is passed as the last-page
                // argument.
                baseView.httpSucceedList(FLAG.flag_list, result.list, 1);
            }
        });
    }
}
