/*
 * Wraps three course-page requests as subscriptions: the course detail, the chapter list and a
 * paged test list. Each success is forwarded to the view through its callbacks, and the
 * presenter's token is the only state the requests share.
 */
package com.ql.college.ui.online.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.exam.bean.BeExamList;

public class CurriculumDetailsPresenter extends FxtxPresenter{

    /**
     * Read once when the presenter is built, so every request from this instance sends that same
     * token.
     */
    private String token=UserInfo.getInstance().getToken();
    public CurriculumDetailsPresenter(OnBaseView fxView) {
        super(fxView);
    }

    /**线上课程详情*/
    public void httpGetOnlineCurriculumMessage(String courseId){
        addSubscription(apiService.httpGetOnlineCurriculumMessage(token, courseId), new FxSubscriber<BaseEntity<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BaseDefault> model) {
                baseView.httpSucceed(FLAG.flag_code1,model.entity.content);
            }
        });
    }

    /**章节接口*/
    public void httpGetOnlineCurriculumList(String course){
        addSubscription(apiService.httpGetOnlineCurriculumList(token,course), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> model) {
                // Both this call and the detail call report flag_code1, so the view tells them
                // apart by callback: httpSucceed for the detail, httpSucceedList for this list.
                baseView.httpSucceedList(FLAG.flag_code1,model.list,1);
            }
        });
    }

    /**测试接口  课程详情页面的测试列表*/
    public void httpGetExamList(String course, int mPageNum){
        // Page size is fixed at 20 and the caller supplies the page number; the view learns from
        // isLastPage whether more pages follow.
        addSubscription(apiService.httpGetExamList(token,course,"1",20,mPageNum),
                new FxSubscriber<BasePageItems<BeExamList>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeExamList> model) {
                       baseView.httpSucceedList(FLAG.flag_list,model.getItems(),model.isLastPage());
                    }
                });
    }

}
