/*
 * Loads course lists and chapter lists for the test-question screens, using the token captured in
 * the constructor. httpGetTestQuestionsList picks one of three course endpoints by courseType and
 * reports a page under flag_code1. httpGetCourseChapterList reports one course's chapters under
 * flag_code2, with the last-page value 0.
 */
package com.ql.college.ui.dataBank.questions;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.dataBank.course.adaoter.BeCourseItem;

public class TestQuestionsPresenter extends FxtxPresenter {
   private String token;
    public TestQuestionsPresenter(OnBaseView baseView) {
        super(baseView);
        token= UserInfo.getInstance().getToken();
    }

    public void httpGetTestQuestionsList(String keyword,int courseType,int pageNum)
    {
        // courseType 1 calls httpGetCourseList, 2 calls httpGetAuthenticateCourseList, and any
        // other value calls httpGetPublicCourseList. Example: courseType 3 with keyword "math"
        // becomes httpGetPublicCourseList(token, "math", "", pageNum).
        addSubscription(courseType==1?apiService.httpGetCourseList(token,"",keyword,pageNum):(courseType==2?apiService.httpGetAuthenticateCourseList(token,keyword,"","",pageNum) :
            apiService.httpGetPublicCourseList(token,keyword,"",pageNum)), new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BaseDefault> items) {
                // The page's isLastPage value is passed on as the last argument, which the
                // activity uses to finish refresh and load-more.
                baseView.httpSucceedList(FLAG.flag_code1, items.getItems(), items.isLastPage());
            }
        });

    }

    public void httpGetCourseChapterList(String courseID)
    {
        addSubscription(apiService.httpGetCourseChapterList(token,courseID), new FxSubscriber<BaseList<BeCourseItem>>(baseView) {
            @Override
            public void onSuccess(BaseList<BeCourseItem> baseCourses) {
                baseView.httpSucceedList(FLAG.flag_code2,baseCourses.list,0);
            }
        });
    }

}
