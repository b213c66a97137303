/*
 * Loads posts and their courses for the view it was built with, and sends each result to
 * httpSucceedList tagged flag_code1 for posts or flag_code2 for courses. Construction starts the
 * post request at once. A non-empty post list then chains a page-1 course request for the first
 * post. The token is read once, when the presenter is created, and sent with every request.
 */
package com.ql.college.ui.course;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

/**
 * 岗位课程列表
 * 方法名称                       说明
 * httpGetCourseList              获取课程列表
 * httpGetStationList             获取岗位列表
 */
public class PostCoursePresenter extends FxtxPresenter {

    private String token = UserInfo.getInstance().getToken();

    public PostCoursePresenter(OnBaseView baseView) {
        super(baseView);
        httpGetStationList();
    }

    /**
     * 获取岗位列表
     */
    public void httpGetStationList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetStationList(token), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> result) {
                // No paging applies to the post list, so lastPage is passed as 0.
                baseView.httpSucceedList(FLAG.flag_code1, result.list, 0);
                if (result.list != null && result.list.size() > 0) {
                    // Chaining the request here shows the first post's courses without any user
                    // input. It asks for page 1 directly and does not read the activity's
                    // mPageNum.
                    httpGetCourseList(result.list.get(0).id, 1);
                }
            }
        });
    }

    /**
     * 获取课程列表
     *
     * @param stationId 岗位id
     * @param pageNum   页数
     */
    public void httpGetCourseList(String stationId, int pageNum) {
        addSubscription(apiService.httpGetCourseList(token, stationId, "", pageNum),
                new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BaseDefault> result) {
                        // The items and the last-page value from the page wrapper go to the view
                        // under flag_code2.
                        baseView.httpSucceedList(FLAG.flag_code2, result.getItems(), result.isLastPage());
                    }
                });
    }

}
