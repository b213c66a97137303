/*
 * Fetches the signed-in user's transcript one page at a time and hands each page's items and
 * last-page marker to the view as a list result under FLAG.flag_list.
 */
package com.ql.college.ui.mine.transcript.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.mine.transcript.adapter.BeTranscrip;

public class TranscripPresenter extends FxtxPresenter {

    /**
     * Read once when the presenter is created, so a token change afterwards is not seen by this
     * instance.
     */
    private String token = UserInfo.getInstance().getToken();

    public TranscripPresenter(OnBaseView baseView) {
        super(baseView);
    }

    public void httpGetScoreList(int page) {
        // Each request asks for 30 entries of the given page.
        addSubscription(apiService.httpGetScoreList(token,page, 30),
                new FxSubscriber<BasePageItems<BeTranscrip>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeTranscrip> o) {
                        baseView.httpSucceedList(
                                FLAG.flag_list, o.getItems(), o.isLastPage());
                    }
                });
    }
}
