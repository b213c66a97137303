/*
 * Loads a paged list of users who praised a comment or reply and delivers it to the view under
 * flag_list.
 */
package com.ql.college.ui.jixia.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.ui.jixia.bean.BeTopicUser;

public class TopIcCommentPresenter extends FxtxPresenter {
    public TopIcCommentPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 根据评论或回复ID获取点赞列表
     */
    public void httpGetTopicPraiseList(String id, int pageNum) {
        // Unlike the other presenters here, this request sends no token, only the id and page
        // number.
        addSubscription(apiService.httpGetTopicPraiseList(id, pageNum), new FxSubscriber<BasePageItems<BeTopicUser>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeTopicUser> data) {
                baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
            }
        });
    }
}
