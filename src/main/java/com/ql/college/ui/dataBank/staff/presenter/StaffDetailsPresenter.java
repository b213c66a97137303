/*
 * Loads expert, teacher or staff details and a teacher's course list. The three detail requests
 * differ only in endpoint and share one subscriber, so each delivers its unwrapped entity under
 * flag_code1, and the flag alone does not say which kind was requested. Course pages arrive under
 * flag_list together with the last-page marker.
 */
package com.ql.college.ui.dataBank.staff.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.dataBank.staff.bean.BeStaff;

import rx.Subscriber;

/**
 * 教职工详情
 */
public class StaffDetailsPresenter extends FxtxPresenter {

    /**
     * The token is read once when the presenter is built.
     */
    private String token = UserInfo.getInstance().getToken();
    /**
     * Field initializers run after super(baseView) returns, so this subscriber is created with the
     * view passed to the constructor.
     */
    Subscriber subscriber = new FxSubscriber<BaseEntity<BeStaff>>(baseView) {
        @Override
        public void onSuccess(BaseEntity<BeStaff> entity) {
            baseView.httpSucceed(FLAG.flag_code1, entity.entity);
        }
    };

    public StaffDetailsPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 专家详情
     */
    public void httpGetExpertDetails(String id) {
        addSubscription(apiService.httpGetExpertDetails(token, id), subscriber);
    }

    /**
     * 教师详情
     */
    public void httpGetTeacherDetails(String id) {
        addSubscription(apiService.httpGetTeacherDetails(token, id), subscriber);
    }

    /**
     * 教职工详情
     */
    public void httpGetStaffDetails(String id) {
        addSubscription(apiService.httpGetStaffDetails(token, id), subscriber);
    }

    /**
     * 教师详情加载课程列表
     */
    public void httpGetTeacherCourseList(String teacherId,int pageIndex){
        // Requests pages of 100 courses. The pageIndex is passed through unchanged, and isLastPage
        // tells the view when to stop asking for more.
        addSubscription(apiService.httpGetTeacherCourseList(token,teacherId,pageIndex,100),new FxSubscriber<BasePageItems<BaseDefault>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BaseDefault> baseList) {
                baseView.httpSucceedList(FLAG.flag_list, baseList.getItems(), baseList.isLastPage());
            }
        });
    }
}
