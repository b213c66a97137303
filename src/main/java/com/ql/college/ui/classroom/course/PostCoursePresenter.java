/*
 * Sends the course-related requests to apiService and hands each result to the view the presenter
 * was created with. Each method subscribes through addSubscription with an FxSubscriber bound to
 * baseView. On success it calls httpSucceedList or httpSucceed with a FLAG code that tells the
 * view which request answered: flag_code1 for stations, flag_code2 for a course page or a collect
 * operation, flag_code3 for details, flag_code4 for a grade, and flag_code5 for a video voucher.
 */
package com.ql.college.ui.classroom.course;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.classroom.course.bean.BeCourseModel;

public class PostCoursePresenter extends FxtxPresenter {
    /**
     * Read once when the presenter is built, so every later request uses that token even if
     * UserInfo's token changes afterwards.
     */
    private String token = UserInfo.getInstance().getToken();

    public PostCoursePresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 课程岗位列表
     */
    public void httpGetStationList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetStationList(token), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> entity) {
                // The view gets the stations first, with a last-page value of 0. For a non-empty
                // list, page 1 of the first station's courses is then requested; a null or empty
                // list stops here.
                baseView.httpSucceedList(FLAG.flag_code1, entity.list, 0);
                if (entity.list != null && !entity.list.isEmpty()) {
                    httpGetCourseList(entity.list.get(0).id, 1);
                }
            }
        });

    }

    /**
     * 课程列表
     *
     * @param stationId 岗位id
     * @param pageNum   页码
     */
    public void httpGetCourseList(String stationId, int pageNum) {
        // Unlike the station, detail, grade and voucher requests, this one opens no loading
        // dialog. The station-click path in PostCourseActivity opens one itself before calling
        // httpData.
        addSubscription(apiService.httpGetCourseList(token, stationId, "", pageNum),
                new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BaseDefault> entity) {
                        baseView.httpSucceedList(FLAG.flag_code2, entity.getItems(), entity.isLastPage());
                    }
                });
    }

    /**
     * 课程详情
     *
     * @param courseId  课程Id
     */
    public void httpGetCourseDetails(String courseId) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetCourseDetails(token ,courseId), new FxSubscriber<BeCourseModel>(baseView) {
            @Override
            public void onSuccess(BeCourseModel entity) {
                baseView.httpSucceed(FLAG.flag_code3, entity);
            }
        });
    }

    /**
     * 收藏操作
     */
    public void httpCollectOperate(String courseId) {
        addSubscription(apiService.httpCollectOperate(token , 1 , courseId), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel entity) {
                // Reports through httpSucceed, not httpSucceedList, with flag_code2 and null data.
                // The view tells it apart from a course page by which callback is called.
                baseView.httpSucceed(FLAG.flag_code2, null);
            }
        });
    }

    /**
     * 添加课程评分
     */
    public void httpAddCourseGrade(Object object) {
        baseView.showfxDialog();
        // The request body is built by getBody from whatever object is passed. The view receives
        // only flag_code4 with an empty string.
        addSubscription(apiService.httpAddCourseGrade(getBody(object)), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel entity) {
                baseView.httpSucceed(FLAG.flag_code4, "");
            }
        });
    }

    /**
     * 获取视频播放凭证
     */
    public void httpGetVideoPlayVoucher(String videoId){
        baseView.showfxDialog();
        addSubscription(apiService.httpGetVideoPlayVoucher(token , videoId), new FxSubscriber<BaseEntity<BeVideoAuth>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeVideoAuth> entity) {
                // Passes the inner entity of the response wrapper, not the wrapper itself.
                baseView.httpSucceed(FLAG.flag_code5, entity.entity);
            }
        });
    }
}
