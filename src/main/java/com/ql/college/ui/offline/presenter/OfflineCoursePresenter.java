/*
 * Loads a paged list of offline courses and toggles whether a course is collected. Results reach
 * the shared view under flag_list and flag_code1, and the session token is read once when the
 * presenter is created.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeCourseItem;

public class OfflineCoursePresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();


    public OfflineCoursePresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 获取线下课程列表
     * </p>
     *
     * @param pageIndex
     */
    public void httpGetOfflineCourseList(int pageIndex) {
        // No progress dialog is shown here. Pages hold 20 items, and the view receives the
        // last-page flag so paging can stop at the end.
        addSubscription(apiService.httpGetOfflineCourseList(token, pageIndex, 20), new FxSubscriber<BasePageItems<BeCourseItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeCourseItem> basePageItems) {
                baseView.httpSucceedList(FLAG.flag_list, basePageItems.getItems(), basePageItems.isLastPage());
            }
        });
    }


    /**
     * 收藏/取消收藏
     * </p>
     *
     * @param trainingId
     */
    public void httpCollectOperate(final String trainingId) {
        // trainingId is final so the success callback can hand it back, which tells the view which
        // course changed.
        baseView.showfxDialog();
        // The second argument is always 0 here, and only trainingId varies between calls. The view
        // gets flag_code1 with the trainingId.
        addSubscription(apiService.httpCollectOperate(token, 0, trainingId), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_code1, trainingId);
            }
        });
    }

}
