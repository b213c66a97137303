/*
 * Sends four server requests for the training-details screen, each carrying the token taken from
 * UserInfo. Results go back to the view under different FLAG values, so one view callback can tell
 * them apart: flag_entity for the details, flag_list for the courseware, flag_code1 for a
 * successful apply, and flag_code2 for the live path. Only the details and live-path requests show
 * the loading dialog first. Each request is registered through addSubscription.
 */
package com.ql.college.ui.train.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BeFileDetails;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.train.bean.BeTrainDetails;

/**
 * 培训详情
 */

public class TrainDetailsPresenter extends FxtxPresenter {
    /**
     * The token is read once, in the constructor, so a token that changes later is not seen by
     * this presenter.
     */
    private String token;


    public TrainDetailsPresenter(OnBaseView onBaseView) {
        super(onBaseView);
        token = UserInfo.getInstance().getToken();
    }

    /**
     * 培训详情
     *
     * @param id
     * @param type
     */
    public void httpGetTrainDetails(String id, int type) {
        // The loading dialog is shown before the request is registered.
        baseView.showfxDialog();
        addSubscription(apiService.httpGetTrainDetails(token, id, type),
                new FxSubscriber<BaseEntity<BeTrainDetails>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeTrainDetails> baseEntity) {
                        // Passes the details object from the response entity to the view.
                        baseView.httpSucceed(FLAG.flag_entity, baseEntity.entity);
                    }
                });
    }

    /**
     * 相关课件列表查询
     *
     * @param id
     */
    public void httpGetCoursewareList(String id) {
        // This request shows no loading dialog, unlike the details request.
        addSubscription(apiService.httpGetCoursewareList(token, id),
                new FxSubscriber<BaseList<BeFileDetails>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BeFileDetails> baseList) {
                        // Passes the response list to the view under flag_list.
                        baseView.httpSucceedList(FLAG.flag_list, baseList.list, 1);
                    }
                });
    }

    /**
     * 报名
     *
     * @param flag
     * @param trainId
     */
    public void httpCourseApply(int flag, String trainId) {
        // Takes a numeric flag besides the String train id.
        addSubscription(apiService.httpCourseApply(token, flag, trainId),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel data) {
                        // No payload is sent; flag_code1 alone tells the view that the apply call
                        // succeeded.
                        baseView.httpSucceed(FLAG.flag_code1, null);
                    }
                });
    }

    /**
     * 查看直播
     *
     * @param id
     */
    public void httpGetLivePath(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetLivePath(token, id),
                new FxSubscriber<BaseEntity<String>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<String> data) {
                        // Passes the live path string from the entity to the view under
                        // flag_code2.
                        baseView.httpSucceed(FLAG.flag_code2, data.entity);
                    }
                });
    }
}
