/*
 * Requests the course and exam lists for one project, station and course. It shows the loading
 * dialog first, then passes the response entity to the view with flag_code1.
 */
package com.ql.college.ui.mine.project.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.mine.project.bean.BeCourseExam;

public class CourseExamPresenter extends FxtxPresenter {
    /**
     * The token is read once, when the presenter is built, so every later request reuses it even
     * if the stored token changes.
     */
    private String token = UserInfo.getInstance().getToken();

    public CourseExamPresenter(OnBaseView baseView) {
        super(baseView);
    }

    public void httpCourseExamList(String promoteId, String stationId, String courseNo) {
        baseView.showfxDialog();
        addSubscription(apiService.httpCourseExamList(token, promoteId, stationId, courseNo),
                new FxSubscriber<BaseEntity<BeCourseExam>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeCourseExam> beCourseExamBaseEntity) {
                        baseView.httpSucceed(FLAG.flag_code1, beCourseExamBaseEntity.entity);

                    }
                });
    }

}
