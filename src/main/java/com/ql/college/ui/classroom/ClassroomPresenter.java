/*
 * Sends the course screen's network requests and reports each result to the view under its own
 * flag: three category lookups and the paged course list. Each request goes through
 * addSubscription with an FxSubscriber bound to the view, whose onSuccess passes the response on.
 * The category lookups show the loading dialog themselves. The course-list request does not, so
 * its caller shows it.
 */
package com.ql.college.ui.classroom;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;

/**
 * 课堂
 */
public class ClassroomPresenter extends FxtxPresenter {

    /**
     * Read once at construction. httpGetStationList and httpClassroomList use this copy, while the
     * other two lookups read the current token on each call.
     */
    private String token;

    public ClassroomPresenter(OnBaseView onBaseView) {
        super(onBaseView);
        token = UserInfo.getInstance().getToken();
    }

    /**
     * 公共课堂分类
     */
    public void httpGetPublicCourseClassifyList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetPublicCourseClassifyList(UserInfo.getInstance().getToken()),
                new FxSubscriber<BaseList<BaseDefault>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseDefault> response) {
                        // A constant 0 is passed as isLast; ClassroomActivity uses isLast only for
                        // flag_code4.
                        baseView.httpSucceedList(FLAG.flag_code1, response.list, 0);
                    }
                });
    }

    /**
     * 岗位分类
     */
    public void httpGetStationList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetStationList(token), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> response) {
                baseView.httpSucceedList(FLAG.flag_code2, response.list, 0);
            }
        });
    }

    /**
     * 获取企业工种等级分类
     */
    public void httpGetWorkList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetWorkList(UserInfo.getInstance().getToken()),
                new FxSubscriber<BeanAuthList>(baseView) {
                    @Override
                    public void onSuccess(BeanAuthList response) {
                        // Work types come in one object together with their levels, so the result
                        // goes through httpSucceed rather than httpSucceedList.
                        baseView.httpSucceed(FLAG.flag_code3, response);
                    }
                });
    }

    /**
     * 课堂列表
     *
     * @param page
     * @param keyword
     * @param workId      工种id
     * @param workLevelId 等级id
     * @param categoryId  专业分类id
     * @param stationId   岗位id
     * @param typeCode    课程分类类型code（专业分类：GG_KC，岗位分类：KC_GW，工种分类：KC_JD）
     */
    public void httpClassroomList(int page, String keyword, String workId, String workLevelId, String categoryId, String stationId,
                                  String typeCode) {
        // The argument order differs from this method's parameters: token comes first and the page
        // number goes last.
        addSubscription(apiService.httpClassroomList(token, keyword, workId, workLevelId, categoryId, stationId,
                typeCode, page), new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BaseDefault> response) {
                // isLastPage reaches finishRefreshAndLoadMoer in ClassroomActivity.
                baseView.httpSucceedList(FLAG.flag_code4, response.getItems(), response.isLastPage());
            }
        });
    }

}
