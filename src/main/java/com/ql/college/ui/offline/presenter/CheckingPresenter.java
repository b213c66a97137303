/*
 * Sends the offline check-in requests: applying with a room number, checking in with a location,
 * and fetching a course's details. Each success is reported to the view under its own flag,
 * flag_code1, flag_code2 and flag_code3 in that order. The two operations pass no payload. The
 * token is read once at construction and sent with every request.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeCourseDetails;

public class CheckingPresenter extends FxtxPresenter {

    private String token;

    public CheckingPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }


    public void httpOfflineApply(String roomNum, String trainingId, String trainingCourseId, String trainingQrcodeId, String startTime) {
        // The two operations show the progress dialog first. The course lookup at the end runs
        // without it.
        baseView.showfxDialog();
        addSubscription(
                apiService.httpOfflineApply(token, roomNum, trainingId, trainingCourseId, trainingQrcodeId, startTime),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        baseView.httpSucceed(FLAG.flag_code1, null);
                    }
                });
    }


    public void httpCheckingOperate(String trainingId, String trainingCourseId, String trainingQrcodeId, String lat, String lng, String address, String startTime) {
        baseView.showfxDialog();
        // Latitude, longitude and address go to the server as strings in the order given, and
        // nothing here checks or converts them.
        addSubscription(
                apiService.httpCheckingOperate(token, trainingId, trainingCourseId, trainingQrcodeId, lat, lng, address, startTime),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        baseView.httpSucceed(FLAG.flag_code2, null);
                    }
                });
    }

    public void httpGetCourseInfo(String courseId) {
        // A constant 1 is sent along with the course id.
        addSubscription(
                apiService.httpGetCourseInfo(token, courseId, 1),
                new FxSubscriber<BaseEntity<BeCourseDetails>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeCourseDetails> course) {
                        baseView.httpSucceed(FLAG.flag_code3, course.entity);
                    }
                });
    }


}
