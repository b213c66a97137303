/*
 * Sends three live-course requests, each with the token read from UserInfo when the presenter is
 * built, and reports each result to the bound view under a FLAG code. addSubscription pairs each
 * api call with an FxSubscriber tied to the same view. Only the two single-item calls show the
 * dialog first.
 */
package com.ql.college.ui.live.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.live.bean.BeLiveItem;

public class LivePresenter extends FxtxPresenter {

    /**
     * Read once at construction, so an existing presenter keeps using the token it started with.
     */
    private String token = UserInfo.getInstance().getToken();

    public LivePresenter(OnBaseView view) {
        super(view);
    }


    /**
     * 获取直播列表
     */
    public void httpGetLiveList(String dateStr, int page) {
        // dateStr and page go to the api unchanged, and the reply's items and lastPage marker
        // reach the view under flag_list so it can page.
        addSubscription(apiService.httpGetLiveList(token, dateStr, page),
                new FxSubscriber<BasePageItems<BeLiveItem>>(baseView) {

                    @Override
                    public void onSuccess(BasePageItems<BeLiveItem> model) {
                        baseView.httpSucceedList(FLAG.flag_list, model.page.items, model.page.lastPage);
                    }
                });
    }

    /**
     * 收藏
     */
    public void httpCollectOperate(final String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpCollectOperate(token, 0, id),
                new FxSubscriber<BaseModel>(baseView) {

                    @Override
                    public void onSuccess(BaseModel model) {
                        // Reports the id that was sent rather than anything from the response, so
                        // the view knows which item changed.
                        baseView.httpSucceed(FLAG.flag_code1, id);
                    }
                });
    }


    /**
     * 获取直播路径
     */
    public void httpGetLivePath(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetLivePath(token, id),
                new FxSubscriber<BaseEntity<String>>(baseView) {

                    @Override
                    public void onSuccess(BaseEntity<String> model) {
                        // The path is the response's entity string and arrives under flag_code2,
                        // kept apart from the collect result under flag_code1.
                        baseView.httpSucceed(FLAG.flag_code2, model.entity);
                    }
                });
    }

}
