/*
 * Issues the friend-screen requests with the stored token and reports results to the view by flag.
 * Friend pages go as flag_code1 and topic pages as flag_code2 through httpSucceedList, and an
 * unfollow goes through httpSucceed with flag_code2. Both lists use pages of 20.
 */
package com.ql.college.ui.mine.friend;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.mine.friend.adapter.BeFriend;

public class FriendPresenter extends FxtxPresenter {

    /**
     * Read once at construction; a later token change is not seen by this instance.
     */
    private String token = UserInfo.getInstance().getToken();

    public FriendPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * type is the activity's friend page type (0 or 1), sent as is; the last-page flag is passed
     * along with the items.
     */
    public void httpGetFriend(int type, int pageNum){
        addSubscription(apiService.httpGetFriend(token, type, pageNum, 20),
                new FxSubscriber<BasePageItems<BeFriend>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeFriend> entity) {
                        baseView.httpSucceedList(FLAG.flag_code1, entity.getItems(), entity.isLastPage());
                    }
                });
    }

    /**
     * Shows the loading dialog before the call. On success the payload is an empty string, since
     * FriendListActivity reads only the flag.
     */
    public void httpAttentionFriend(String id){
        baseView.showfxDialog();
        addSubscription(apiService.httpAttentionFriend(token, id),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel entity) {
                        baseView.httpSucceed(FLAG.flag_code2, "");
                    }
                });
    }

    /**
     * Uses flag_code2 so the activity fills the topic list and swaps in the topic adapter.
     */
    public void httpGetFollowTopicList(int pageNum){
        addSubscription(apiService.httpGetFollowTopicList(token, pageNum, 20),
                new FxSubscriber<BasePageItems<BeTopicDetails>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeTopicDetails> entity) {
                        baseView.httpSucceedList(FLAG.flag_code2, entity.getItems(), entity.isLastPage());
                    }
                });
    }
}
