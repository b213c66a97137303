/*
 * Loads the public course categories and pages of public courses, and passes each result to the
 * view's httpSucceedList with a flag that tells which request it came from. The constructor starts
 * the category request. When that succeeds, its handler loads page 1 of all courses with an empty
 * search and category, so the screen fills without the view asking.
 */
package com.ql.college.ui.classroom.commonality;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

public class CommonalityCoursePresenter extends FxtxPresenter {

    /**
     * Read once at construction and used for course requests, while the category request reads the
     * token again on each call.
     */
    public String token;

    public CommonalityCoursePresenter(OnBaseView baseView) {
        super(baseView);

        token = UserInfo.getInstance().getToken();

        httpGetPublicCourseClassifyList();
    }

    //公共课程课程分类
    public void httpGetPublicCourseClassifyList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetPublicCourseClassifyList(UserInfo.getInstance().getToken()),
                new FxSubscriber<BaseList<BaseDefault>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseDefault> bean) {
                        //tab分类的回调
                        baseView.httpSucceedList(FLAG.flag_code1, bean.list, 0);

                        // Shows the dialog again for the course request that follows.
                        baseView.showfxDialog();
                        //获取公共课程列表
                        httpGetPublicCourseList("", "", 1);
                    }
                });
    }

    //公共课程列表
    public void httpGetPublicCourseList(String name, String categoryId, int pageNum) {
        addSubscription(apiService.httpGetPublicCourseList1(token, name, categoryId, pageNum),
                new FxSubscriber<BasePageItems<BeCommonality>>(baseView) {
                        @Override
                        public void onSuccess(BasePageItems<BeCommonality> bean) {
                        //课程列表的回调
                        baseView.httpSucceedList(FLAG.flag_code2, bean.getItems(), bean.isLastPage());
                    }
                });
    }

}
