/*
 * Adds an extra training record and loads the lookup data its form needs: external training types,
 * teacher levels and one training's details. Each answer reaches the shared view under its own
 * flag: flag_add, flag_code2, flag_code1 and flag_seek. Only the add call sends the token and
 * shows a progress dialog.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeTrain;

public class TrainSummaryPresenter extends FxtxPresenter {

    /**
     * Final and read once when the presenter is built; only httpGetTrainAdd uses it.
     */
    private final String  token = UserInfo.getInstance().getToken();

    public TrainSummaryPresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 新增额外培训
     * </p>
     *
     * @param typeId
     * @param trainId
     * @param projectName
     * @param startTimeStr
     * @param endTimeStr
     * @param scheduling
     * @param teacherNames
     * @param address
     * @param levelId
     * @param levelName
     * @param content
     * @param score
     */
    public void httpGetTrainAdd(String typeId, String trainId, String projectName, String startTimeStr, String endTimeStr, String scheduling, String teacherNames, String address, String levelId, String levelName, String content, String score) {
        baseView.showfxDialog();
        // The twelve fields go to the API in parameter order. Because they are all Strings,
        // swapping two of them still compiles and sends the wrong data. On success the view gets
        // flag_add with no data.
        addSubscription(apiService.httpGetAddTrain(token, typeId, trainId, projectName, startTimeStr, endTimeStr, scheduling, teacherNames, address, levelId, levelName, content, score), new FxSubscriber(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.httpSucceed(FLAG.flag_add, null);
            }
        });
    }




    public void httpGetExternalTrainTypeList(){
        addSubscription(apiService.httpGetExternalTrainTypeList(), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> baseDefaultBaseList) {
                // The request takes no page, so the third argument is a fixed 0, the same as for
                // teacher levels.
                baseView.httpSucceedList(FLAG.flag_code2,baseDefaultBaseList.list,0);
            }
        });
    }

    public void httpGetTeacherLevelList(){
        addSubscription(apiService.httpGetTeacherLevelList(), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> baseDefaultBaseList) {
                baseView.httpSucceedList(FLAG.flag_code1,baseDefaultBaseList.list,0);
            }
        });
    }

    public void httpGetTrainDetails(String trainId){
        // trainId is the only argument here; no token is sent.
        addSubscription(apiService.httpGetTrainDetails(trainId), new FxSubscriber<BaseEntity<BeTrain>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeTrain> beTrainBaseEntity) {
                baseView.httpSucceed(FLAG.flag_seek,beTrainBaseEntity.entity);
            }
        });
    }

}
