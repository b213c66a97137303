/*
 * Fetches ranking lists and the ranking explanation text from the API and hands the results to the
 * view. getRanking chooses the student or teacher endpoint by type, and each requests pages of 20.
 * The list calls report items and the last-page flag through httpSucceedList under flag_code1.
 * httpRankingExplain opens the progress dialog and reports the explanation string through
 * httpSucceed under that same flag, so the view tells the results apart by which callback fires.
 */
package com.ql.college.ui.ranking.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.ranking.bean.BeRankingItem;

public class RankingPresenter extends FxtxPresenter {
    /**
     * Read once when the presenter is created; this instance keeps that value for every
     * explanation request.
     */
    private String token = UserInfo.getInstance().getToken();
    public RankingPresenter(OnBaseView view) {
        super(view);
    }

    /**
     * Type 0 selects the student ranking; every other value, including negatives, selects the
     * teacher ranking.
     */
    public void getRanking(int type, int page, String searchWord) {
        if (type == 0) {
            httpGetStudentRanking(page, searchWord);
        } else {
            httpGetTeacherRanking(page, searchWord);
        }
    }

    /**
     * 学生排行
     */
    public void httpGetStudentRanking(int page, String searchWord) {
        // Page size is fixed at 20, and the ranking endpoints are called without the token.
        addSubscription(apiService.httpGetStudentRanking(page, 20, searchWord), new FxSubscriber<BasePageItems<BeRankingItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRankingItem> basePageItems) {
                RankingPresenter.this.baseView.httpSucceedList(RankingPresenter.this.FLAG.flag_code1, basePageItems.getItems(), basePageItems.isLastPage());
            }
        });
    }


    /**
     * 老师排行
     */
    public void httpGetTeacherRanking(int page, String searchWord) {
        addSubscription(apiService.httpGetTeacherRanking(page, 20, searchWord), new FxSubscriber<BasePageItems<BeRankingItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRankingItem> basePageItems) {
                RankingPresenter.this.baseView.httpSucceedList(RankingPresenter.this.FLAG.flag_code1, basePageItems.getItems(), basePageItems.isLastPage());

            }
        });
    }

    public void httpRankingExplain(int type) {
        // Only this request opens the dialog here; the two ranking list calls do not.
        baseView.showfxDialog();
        addSubscription(apiService.httpRankingExplain(token,type), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault baseDefault) {
                RankingPresenter.this.baseView.httpSucceed(RankingPresenter.this.FLAG.flag_code1,baseDefault.rankingExplain);

            }
        });
    }


}
