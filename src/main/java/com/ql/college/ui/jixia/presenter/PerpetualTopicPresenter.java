/*
 * Sends every request for one topic's detail screen, with the topic id and token fixed when the
 * presenter is built. Each kind of result goes to the view under its own flag: details as
 * flag_code1, the comment page as flag_list and posted comments as flag_add. Praise uses
 * flag_code2, replies flag_code3, deletes flag_code4, follows flag_code5 and bookmarks flag_code6.
 * The view depends on this mapping to tell the results apart. The praise and delete calls take a
 * plain id, so the same method serves both comments and replies.
 */
package com.ql.college.ui.jixia.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.jixia.bean.BeTopicUser;

public class PerpetualTopicPresenter extends FxtxPresenter {
    private String topicId, token;

    public PerpetualTopicPresenter(OnBaseView baseView, String id) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
        // Every topic-scoped call below uses this id; a different topic needs a new presenter.
        topicId = id;
    }

    /**
     * 话题详情
     */
    public void httpTopicInfo() {
        baseView.showfxDialog();
        addSubscription(apiService.httpTopicInfo(token, topicId), new FxSubscriber<BaseEntity<BeTopicDetails>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeTopicDetails> data) {
                // A response without an entity produces no callback, so the view gets no details
                // in that case.
                if (data.entity != null) baseView.httpSucceed(FLAG.flag_code1, data.entity);
            }
        });
    }

    /**
     * 根据话题ID获取评论列表
     */
    public void httpGetTopicCommentList(int hotFlag, int pageNum) {
        // hotFlag is passed through unchanged to choose the ordering of comments.
        addSubscription(apiService.httpGetTopicCommentList(token, topicId, hotFlag, pageNum), new FxSubscriber<BasePageItems<BeTopicComment>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeTopicComment> data) {
                baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
            }
        });
    }

    /**
     * 添加评论
     */
    public void httpAddComment(String content, String commentId) {
        // commentId is passed with the comment; the same call serves both comments and replies.
        addSubscription(apiService.httpAddComment(token, topicId, content, commentId), new FxSubscriber<BaseEntity>(baseView) {
            @Override
            public void onSuccess(BaseEntity data) {
                // Posting a comment and posting a reply both report flag_add with no data, so the
                // view cannot tell them apart from this callback.
                baseView.httpSucceed(FLAG.flag_add, null);
            }
        });
    }

    /**
     * 评论点赞  回复点赞
     */
    public void httpCommentPraise(String id) {
        // Takes the id of either a comment or a reply and sends only that id and the token.
        addSubscription(apiService.httpCommentPraise(token, id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code2, null);
            }
        });
    }

    /**
     * 根据评论ID获取回复列表
     */
    public void httpGetTopicCommentList1(String commentId, int pageNum) {
        // Replies are requested 40 per page, a size fixed here instead of passed in by the caller.
        addSubscription(apiService.httpGetTopicCommentList1(token, commentId, pageNum, 40), new FxSubscriber<BasePageItems<BeTopicUser>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeTopicUser> data) {
                baseView.httpSucceedList(FLAG.flag_code3, data.getItems(), data.isLastPage());
            }
        });
    }

    /**
     * 评论删除  回复删除
     */
    public void httpCommentDelete(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpCommentDelete(token, id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Deleting a comment and deleting a reply both report flag_code4.
                baseView.httpSucceed(FLAG.flag_code4, null);
            }
        });
    }

    /**
     * 关注好友
     */
    public void httpAttentionFriend(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpAttentionFriend(token, id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Reports an empty string as data rather than null.
                baseView.httpSucceed(FLAG.flag_code5, "");
            }
        });
    }

    /**
     * 话题收藏
     */
    public void httpTopicsFocus(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpTopicsFocus(token, id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code6, "");
            }
        });
    }

}
