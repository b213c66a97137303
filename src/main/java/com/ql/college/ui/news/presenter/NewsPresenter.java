/*
 * Sends the news-screen requests (page of messages, mark one read, fetch a live link) and reports
 * each success to the attached view under its own FLAG value, so the view can tell the callbacks
 * apart. Each call registers an API observable with addSubscription, together with an FxSubscriber
 * bound to the same view. All requests use the one token field.
 */
package com.ql.college.ui.news.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.news.bean.BeNews;

public class NewsPresenter extends FxtxPresenter {
    /**
     * Read once when the presenter is built, so every later request sends that same token even if
     * the stored one changes afterwards.
     */
    private String token = UserInfo.getInstance().getToken();

    public NewsPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 获取消息列表
     */
    public void httpGetNewsList(int pageNo) {
        // Asks for pages of 20 items; the items and the server's last-page flag go to
        // httpSucceedList under flag_list, so the view can stop loading more.
        addSubscription(
                apiService.httpGetNewsList(token, 20, pageNo),
                new FxSubscriber<BasePageItems<BeNews>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeNews> baseEntityList) {
                        baseView.httpSucceedList(FLAG.flag_list, baseEntityList.getItems(), baseEntityList.isLastPage());
                    }
                }
        );
    }

    /**
     * 阅读消息
     */
    public void httpReadInform(String informId) {
        addSubscription(
                apiService.httpReadInform(token, informId),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseEntity) {
                        // Only the flag matters here, because the payload is always null and the
                        // server's reply body is not passed on.
                        baseView.httpSucceed(FLAG.flag_code1, null);
                    }
                }
        );
    }

    /**
     * 获取直播链接
     */
    public void httpGetLivePath(String trainingId) {
        // The dialog is shown before the request is queued, so it is already on screen while the
        // link loads.
        baseView.showfxDialog();
        addSubscription(
                apiService.httpGetLivePath(token, trainingId),
                new FxSubscriber<BaseEntity<String>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<String> baseEntity) {
                        // The link text in entity is passed to the view under flag_code2.
                        baseView.httpSucceed(FLAG.flag_code2, baseEntity.entity);
                    }
                }
        );
    }
}
