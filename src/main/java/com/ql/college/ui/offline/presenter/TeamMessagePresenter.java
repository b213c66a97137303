/*
 * Fetches the details of one class by its id and passes the response's entity to the shared view
 * under flag_code1, with no progress dialog. The session token is read once when the presenter is
 * built.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeOfflineClass;

public class TeamMessagePresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public TeamMessagePresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 班级详情
     * </p>
     *
     * @param classId
     */
    public void httpGetTeamMessage(String classId) {
        addSubscription(apiService.httpGetTeamMessage(token, classId), new FxSubscriber<BaseEntity<BeOfflineClass>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeOfflineClass> offlineClassBaseEntity) {
                // The entity is passed on without a null check, so the view must handle a missing
                // class.
                baseView.httpSucceed(FLAG.flag_code1, offlineClassBaseEntity.entity);
            }
        });
    }



}
