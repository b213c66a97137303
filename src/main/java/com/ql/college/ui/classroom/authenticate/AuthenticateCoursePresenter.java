package com.ql.college.ui.classroom.authenticate;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;

public class AuthenticateCoursePresenter extends FxtxPresenter {

    private String token;

    public AuthenticateCoursePresenter(OnBaseView baseView) {
        super(baseView);
        // The work-list request starts before the token field is set. It reads the token from
        // UserInfo itself, while the follow-up course request reads the field.
        httpGetWorkList();
        token = UserInfo.getInstance().getToken();
    }


    /**
     * 获取职种列表
     */
    public void httpGetWorkList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetWorkList(UserInfo.getInstance().getToken()), new FxSubscriber<BeanAuthList>(baseView) {
            @Override
            public void onSuccess(BeanAuthList beanAuthList) {
                // httpSucceed runs first, so tabs and posts are filled before the first course
                // page arrives. The follow-up request is only made when list holds at least one
                // entry, and it names no post when levelList is empty.
                baseView.httpSucceed(FLAG.flag_code1, beanAuthList);
                if (beanAuthList.list == null || beanAuthList.list.isEmpty()) {
                    return;
                }
                String stationId = beanAuthList.levelList == null || beanAuthList.levelList.isEmpty()
                        ? null : beanAuthList.levelList.get(0).id;
                baseView.showfxDialog();
                //获取第一个职种第一个岗位id
                httpGetAuthenticateCourseList("", beanAuthList.list.get(0).id, stationId, 1);
            }
        });
    }

    /**
     * 获取鉴定课程列表
     *
     * @param keyword   关键字
     * @param work_id   职种
     * @param station_id 岗位ID
     * @param pageNum   当前页
     */
    public void httpGetAuthenticateCourseList(String keyword, String work_id, String station_id, int pageNum) {
        // Uses the token captured in the constructor, not a fresh read from UserInfo.
        addSubscription(apiService.httpGetAuthenticateCourseList(token,keyword, work_id,station_id, pageNum), new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {

            @Override
            public void onSuccess(BasePageItems<BaseDefault> basePageItems) {
                baseView.httpSucceedList(FLAG.flag_code2, basePageItems.getItems(), basePageItems.isLastPage());
            }
        });
    }
}
