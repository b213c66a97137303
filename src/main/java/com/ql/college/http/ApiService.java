package com.ql.college.http;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.bean.BaseContent;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.base.bean.BeFileDetails;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.BeUser;
import com.ql.college.ui.audit.bean.BeApproval;
import com.ql.college.ui.audit.bean.BeApprovalNum;
import com.ql.college.ui.audit.bean.BeAuditData;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.classroom.course.bean.BeCourseModel;
import com.ql.college.ui.dataBank.course.adaoter.BeCourseItem;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;
import com.ql.college.ui.dataBank.staff.bean.BeReserve;
import com.ql.college.ui.dataBank.staff.bean.BeStaff;
import com.ql.college.ui.exam.bean.BeExamDetails;
import com.ql.college.ui.exam.bean.BeExamList;
import com.ql.college.ui.exam.bean.BeExamRecode;
import com.ql.college.ui.exam.bean.BeExamReportEntity;
import com.ql.college.ui.exam.bean.BeSubmitResult;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.jixia.bean.BeColleague;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.jixia.bean.BeTopicUser;
import com.ql.college.ui.live.bean.BeLiveItem;
import com.ql.college.ui.main.bean.BeRecommend;
import com.ql.college.ui.mine.errors.adapter.BeError;
import com.ql.college.ui.mine.file.adapter.BeStudyFile;
import com.ql.college.ui.mine.friend.adapter.BeFriend;
import com.ql.college.ui.mine.help.adapter.BeHelp;
import com.ql.college.ui.mine.integral.BeIntegral;
import com.ql.college.ui.mine.integral.BeIntegralRule;
import com.ql.college.ui.mine.note.BeNoteItem;
import com.ql.college.ui.mine.project.bean.BeCourseExam;
import com.ql.college.ui.mine.project.bean.BeDocument;
import com.ql.college.ui.mine.transcript.adapter.BeTranscrip;
import com.ql.college.ui.news.bean.BeNews;
import com.ql.college.ui.offline.bean.BeAssessDetails;
import com.ql.college.ui.offline.bean.BeAssessItem;
import com.ql.college.ui.offline.bean.BeAssessQuestions;
import com.ql.college.ui.offline.bean.BeAssessRecord;
import com.ql.college.ui.offline.bean.BeCourseDetails;
import com.ql.college.ui.offline.bean.BeHelpInfo;
import com.ql.college.ui.offline.bean.BeHelpItem;
import com.ql.college.ui.offline.bean.BeLeaveManage;
import com.ql.college.ui.offline.bean.BeOfflineClass;
import com.ql.college.ui.offline.bean.BeTracking;
import com.ql.college.ui.offline.bean.BeTrackingRecord;
import com.ql.college.ui.offline.bean.BeTrain;
import com.ql.college.ui.offline.bean.BeTrainingInfo;
import com.ql.college.ui.online.bean.BeOnlineItem;
import com.ql.college.ui.ranking.bean.BeRankingItem;
import com.ql.college.ui.record.BeRecord;
import com.ql.college.ui.seek.bean.BeSeekCourse;
import com.ql.college.ui.setting.bean.BeDevice;
import com.ql.college.ui.survey.bean.BeSurveyItem;
import com.ql.college.ui.train.bean.BeTrainDetails;
import com.ql.college.ui.vote.bean.BeVoteInfo;
import com.ql.college.ui.vote.bean.BeVoteItem;
import com.ql.college.ui.vote.bean.BeVotePlayer;
import com.ql.college.updata.BeUpdate;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 联网接口管理器
 */
public interface ApiService {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("v1/adminUser/doLogin")
    Observable<BaseEntity<BeUser>> httpLogin(@Field("account") String account,
                                             @Field("password") String password,
                                             @Field("deviceNo") String deviceNo,
                                             @Field("deviceName") String deviceName,
                                             @Field("deviceType") int deviceType);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("v1/adminUser/doLoginNew")
    Observable<BaseEntity<BeUser>> httpLoginNew(@Field("account") String account,
                                                @Field("password") String password,
                                                @Field("deviceNo") String deviceNo,
                                                @Field("deviceName") String deviceName,
                                                @Field("deviceType") int deviceType);

    /**
     * 第一次登录重置密码
     */
    @FormUrlEncoded
    @POST("v1/adminUser/changePwFirst")
    Observable<BaseModel> resetPassword(@Field("passwordNew") String passwordNew,
                                        @Field("signId") String signId,
                                        @Field("tokenCode") String tokenCode);

    /**
     * 第三方课程，培训列表
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/page")
    Observable<BasePageItems<com.ql.college.ui.offline.bean.BeCourseItem>> httpGetOfflineCourseList(@Field("tokenCode") String tokenCode,
                                                                                                    @Field("pageNum") int pageNum,
                                                                                                    @Field("pageSize") int pageSize);

    /**
     * 获取用户信息   /v1/adminUser/info
     */
    @FormUrlEncoded
    @POST("v1/adminUser/info")
    Observable<BaseEntity<BeUser>> httpGetInfo(@Field("tokenCode") String tokenCode);

    /**
     * 更新个人信息   /v1/adminUser/edit
     */
    @FormUrlEncoded
    @POST("v1/adminUser/edit")
    Observable<BaseModel> httpSetInfo(@Field("tokenCode") String tokenCode,
                                      @Field("nickName") String nickName,
                                      @Field("phone") String phone,
                                      @Field("sex") String sex,
                                      @Field("email") String email,
                                      @Field("avatorId") String avatorId,
                                      @Field("avatorUrl") String avatorUrl,
                                      @Field("signId") String signId);

    /**
     * 填写请假信息
     */
    @FormUrlEncoded
    @POST("v1/msnInfo/leaveApply")
    Observable<BaseModel> httpLeaveApply(@Field("tokenCode") String tokenCode,
                                         @Field("content") String content,
                                         @Field("startTimeStr") String startTimeStr,
                                         @Field("endTimeStr") String endTimeStr,
                                         @Field("trainId") String trainId,
                                         @Field("picId") String picId);

     //----------------------------登录模块------------------------------------------------------
    /**
     * 忘记密码重置密码
     */
    @FormUrlEncoded
    @POST("v1/adminUser/changePw")
    Observable<BaseModel> httpChangePw(@Field("phone") String phone, @Field("passwordNew") String passwordNew);

    /**
     * 忘记密码确认验证码是否有效
     */
    @FormUrlEncoded
    @POST("v1/adminUser/changeCode")
    Observable<BaseModel> httpDecisionCaptcha(@Field("phone") String phone, @Field("code") String code);

    /**
     * 忘记密码发送验证码
     */
    @FormUrlEncoded
    @POST("v1/adminUser/smsChangePwSend")
    Observable<BaseModel> smsChangePwSend(@Field("phone") String phone);

    //-----------------------------设置模块----------------------------------------------

    /**
     * 修改密码   -----根据输入原始密码校验重置
     */
    @FormUrlEncoded
    @POST("v1/adminUser/changePwSet")
    Observable<BaseModel> alertPwd(@Field("tokenCode") String tokenCode,
                                   @Field("passwordNew") String passwordNew,
                                   @Field("passwordOld") String passwordOld);

    /**
     * 更新版本信息
     */
    @FormUrlEncoded
    @POST("v1/version/info")//版本号
    Observable<BaseEntity<BeUpdate>> update(@Field("versionType") int versionType);

    //---------------------------------首页模块------------------------------------------------

    /**
     * 获取学习档案列表
     */
    @FormUrlEncoded
    @POST("v1/myExam/myStudy")
    Observable<BasePageItems<BeStudyFile>> httpStudyFile(@Field("tokenCode") String tokenCode,
                                                         @Field("searchWorld") String searchWorld,
                                                         @Field("dateStr") String dateStr,
                                                         @Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);

    /**
     * 根据培训类型获取档案详情     在线培训  /v1/myExam/onLineTrainInfo
     */
    @FormUrlEncoded
    @POST("v1/myExam/onLineTrainInfo")
    Observable<BaseEntity<BeStudyFile>> httpStudyFileOnLineDetails(@Field("tokenCode") String tokenCode,
                                                                   @Field("trainId") String trainId);

    /**
     * 根据培训类型获取档案详情   第三方课程  /v1/myExam/outLineTrainInfo
     */
    @FormUrlEncoded
    @POST("v1/myExam/outLineTrainInfo")
    Observable<BaseEntity<BeStudyFile>> httpStudyFileOfflineDetails(@Field("tokenCode") String tokenCode,
                                                                    @Field("trainId") String trainId);

    /**
     * 根据培训类型获取档案详情   直播培训  /v1/myExam/liveOnlineTrainInfo
     */
    @FormUrlEncoded
    @POST("v1/myExam/liveOnlineTrainInfo")
    Observable<BaseEntity<BeStudyFile>> httpStudyFileLiveOnlineDetails(@Field("tokenCode") String tokenCode,
                                                                       @Field("trainId") String trainId);

    /**
     * 修改备忘信息
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/addClassNotes")
    Observable<BaseModel> httpEditRecodeNote(@Field("tokenCode") String tokenCode,
                                             @Field("classNotes") String classNotes,
                                             @Field("trainId") String trainId);

    /**
     * 获取推荐课程
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/recList")
    Observable<BaseEntity<BeRecommend>> httpGetRecommendCourse(@Field("tokenCode") String tokenCode);

    //-------------------------------我的模块----------------------------------------------------------

    /**
     * 添加外出学习记录   /v1/userOuterTrain/addOrUpdate
     */
    @FormUrlEncoded
    @POST("v1/userOuterTrain/addOrUpdate")
    Observable<BaseModel> httpGetAddTrain(@Field("tokenCode") String tokenCode,
                                          @Field("typeId") String typeId,
                                          @Field("trainId") String trainId,
                                          @Field("projectName") String projectName,
                                          @Field("startTimeStr") String startTimeStr,
                                          @Field("endTimeStr") String endTimeStr,
                                          @Field("scheduling") String scheduling,
                                          @Field("teacherNames") String teacherNames,
                                          @Field("address") String address,
                                          @Field("levelId") String levelId,
                                          @Field("levelName") String levelName,
                                          @Field("content") String content,
                                          @Field("score") String score);



    /**
     * 第三方培训列表   /v1/userOuterTrain/list
     */
    @FormUrlEncoded
    @POST("v1/userOuterTrain/list")
    Observable<BasePageItems<com.ql.college.ui.offline.bean.BeCourseItem>> httpGetExternalTrainList(@Field("tokenCode") String tokenCode,
                                                                                                    @Field("typeId") String typeId,
                                                                                                    @Field("searchWord") String searchWord,
                                                                                                    @Field("pageNum") int pageNum,
                                                                                                    @Field("pageSize") int pageSize);

    /**
     * 关注的话题列表
     */
    @FormUrlEncoded
    @POST("v1/topic/followTopicList")
    Observable<BasePageItems<BeTopicDetails>> httpGetFollowTopicList(@Field("tokenCode") String tokenCode,
                                                                     @Field("pageNum") int pageNum,
                                                                     @Field("pageSize") int pageSize);

    /**
     * 第三方培训详情
     */
    @FormUrlEncoded
    @POST("v1/userOuterTrain/info")
    Observable<BaseEntity<BeTrain>> httpGetTrainDetails(@Field("trainId") String trainId);

    /**
     * 外出学习类别列表   /v1/userOuterTrain/typeList
     */
    @POST("v1/userOuterTrain/typeList")
    Observable<BaseList<BaseDefault>> httpGetExternalTrainTypeList();

    /**
     * 查询技能比武
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/workList")
    Observable<BeanAuthList> httpGetWorkList(@Field("tokenCode") String tokenCode);

    /**
     * 我的证书
     */
    @FormUrlEncoded
    @POST("v1/myCertificate/myList")
    Observable<BasePageItems<BaseDefault>> httpGetCertificateList(@Field("tokenCode") String tokenCode,
                                                                  @Field("certificateType") int certificateType,
                                                                  @Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize);

    /**
     * 考试查询
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/trainingList")
    Observable<BasePageItems<BeExamRecode>> httpGetExamRecodeList(@Field("tokenCode") String tokenCode,
                                                                  @Field("trainId") String trainId,
                                                                  @Field("examType") int examType,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("pageNum") int pageNum);

    /**
     * 查询培训学习记录
     */
    @FormUrlEncoded
    @POST("v1/trainingUser/list")
    Observable<BasePageItems<BeRecord>> httpGettrainRecordList(@Field("tokenCode") String tokenCode,
                                                               @Field("searchWord") String searchWord,
                                                               @Field("trainingType") int trainingType,
                                                               @Field("pageNum") int pageNum);

    /**
     * 查询线下培训学习记录
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/pageUser")
    Observable<BasePageItems<BeRecord>> httpGetOfflineRecordList(@Field("tokenCode") String tokenCode,
                                                                 @Field("keyWord") String keyWord,
                                                                 @Field("pageNum") int pageNum);

    /**
     * 查询笔记列表
     */
    @FormUrlEncoded
    @POST("v1/trainingUser/notesList")
    Observable<BasePageItems<BeNoteItem>> httpGetNoteList(@Field("tokenCode") String tokenCode,
                                                          @Field("searchWord") String searchWord,
                                                          @Field("trainingType") int trainingType,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("pageNum") int pageNum);

    /**
     * 查询错题列表
     */
    @FormUrlEncoded
    @POST("v1/myQueErr/list")
    Observable<BasePageItems<BeError>> httpGetWrongTopicList(@Field("tokenCode") String tokenCode,
                                                             @Field("searchWord") String searchWord,
                                                             @Field("sourceType") int sourceType,
                                                             @Field("typeCode") String typeCode,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("pageNum") int pageNum);

    /**
     * 获取错题题目
     */
    @FormUrlEncoded
    @POST("v1/myQueErr/errorQueList")
    Observable<BaseEntityList<BaseQuestions>> httpGetErrorTests(@Field("tokenCode") String tokenCode,
                                                                @Field("sourceType") int sourceType,
                                                                @Field("sourceId") String sourceId);

    /**
     * 删除单道错题
     */
    @FormUrlEncoded
    @POST("v1/myQueErr/delOneQue")
    Observable<BaseModel> httpDeleteErrorTests(@Field("tokenCode") String tokenCode,
                                               @Field("questionId") String questionId,
                                               @Field("sourceType") int sourceType,
                                               @Field("sourceId") String sourceId);

    /**
     * 帮助中心列表
     */
    @FormUrlEncoded
    @POST("v1/helpCenter/list")
    Observable<BasePageItems<BeHelp>> httpGetHelpList(@Field("keywords") String keywords,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);

    //-------------------------------学习模块----------------------------------------------------------

    /**
     * 学员管理
     */
    @FormUrlEncoded
    @POST("v1/adminUser/employeeList")
    Observable<BasePageItems<BeColleague>> httpGetColleagueList(@Field("tokenCode") String tokenCode,
                                                                @Field("searchWord") String searchWord,
                                                                @Field("pageNum") int pageNum);

    /**
     * 查询积分规则
     */
    @FormUrlEncoded
    @POST("v1/adminUser/pointRuleList")
    Observable<BaseList<BeIntegralRule>> httpGetIntegralRule(@Field("tokenCode") String tokenCode);

    /**
     * 查询积分记录
     */
    @FormUrlEncoded
    @POST("v1/adminUser/pointList")
    Observable<BasePageItems<BeIntegral>> httpGetIntegralHistory(@Field("tokenCode") String tokenCode,
                                                                 @Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize);

    /**
     * 获取积分排行榜     ---公用
     */
    @FormUrlEncoded
    @POST("v1/adminUser/userOrder")
    Observable<BasePageItems<BeRankingItem>> httpGetStudentRanking(@Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("searchWord") String searchWord);

    /**
     * 获取讲师排行榜     ---公用
     */
    @FormUrlEncoded
    @POST("v1/adminUser/teacherOrder")
    Observable<BasePageItems<BeRankingItem>> httpGetTeacherRanking(@Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("searchWord") String searchWord);

    /**
     * 获取排行榜说明
     */
    @FormUrlEncoded
    @POST("v1/adminUser/rankingExplain")
    Observable<BaseDefault> httpRankingExplain(@Field("tokenCode") String tokenCode,
                                               @Field("rankingType") int rankingType);

    /**
     * 历史消息列表
     */
    @FormUrlEncoded
    @POST("v1/msnInfo/list")
    Observable<BasePageItems<BeNews>> httpGetNewsList(@Field("tokenCode") String tokenCode,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("pageNum") int pageNum);

    /**
     * 未读消息数
     */
    @FormUrlEncoded
    @POST("v1/msnInfo/unReadNum")
    Observable<BaseDefault> httpGetNewsUnreadNum(@Field("tokenCode") String tokenCode);

    /**
     * 信息阅读（确认）
     */
    @FormUrlEncoded
    @POST("v1/msnInfo/read")
    Observable<BaseModel> httpReadInform(@Field("tokenCode") String tokenCode,
                                         @Field("msnId") String msnId);

    /**
     * 考试下拉列表
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/examList")
    Observable<BasePageItems<BeExamList>> httpGetExamList(@Field("tokenCode") String tokenCode,
                                                          @Field("trainId") String trainId,
                                                          @Field("examType") String examType,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("pageNum") int pageNum);

    /**
     * 获取考试题目（提交答案）
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/join")
    Observable<BaseEntityList<BaseQuestions>> httpGetExamTestPaper(@Field("tokenCode") String tokenCode,
                                                                   @Field("picId") String picId,
                                                                   @Field("redo") String redo,
                                                                   @Field("id") String id,
                                                                   @Field("code") String code);

    /**
     * 获取考试详情--考试报告详情
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/examReportData")
    Observable<BaseEntity<BeExamReportEntity>> httpGetExamReportDetails(@Field("tokenCode") String tokenCode,
                                                                        @Field("myExamId") String myExamId);

    /**
     * 查询考试详情
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/info")
    Observable<BaseEntity<BeExamDetails>> httpGetExamDetails(@Field("tokenCode") String tokenCode,
                                                             @Field("code") String code,
                                                             @Field("id") String id);

    /**
     * 提交考试情况
     */
    @FormUrlEncoded
    @POST("v1/trainingExam/submitPaper")
    Observable<BaseEntity<BeSubmitResult>> httpSubmitTestPaper(@Field("tokenCode") String tokenCode,
                                                               @Field("picId") String picId,
                                                               @Field("myExamId") String myExamId);

    /**
     * 培训流程
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/afterClassList")
    Observable<BasePageItems<BeTrackingRecord>> getTrackingRecord(@Field("tokenCode") String tokenCode,
                                                                  @Field("searchWord") String searchWord,
                                                                  @Field("trainId") String trainId,
                                                                  @Field("pageNum") int pageNum);

    /**
     * 获取培训信息（前、中、后）
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/afterClass")
    Observable<BaseEntity<BeTracking>> httpGetTrackingData(@Field("tokenCode") String tokenCode,
                                                           @Field("classId") String classId);

    /**
     * 获取培训信息
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/userInfo")
    Observable<BaseEntity<BeOfflineClass>> httpGetTeamMessage(@Field("tokenCode") String tokenCode,
                                                              @Field("trainingId") String trainingId);

    /**
     * 获取成绩列表
     */
    @FormUrlEncoded
    @POST("v1/myExam/scoreList")
    Observable<BasePageItems<BeTranscrip>> httpGetScoreList(@Field("tokenCode") String tokenCode,
                                                            @Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);

    /**
     * 获取报名状态
     */
    @FormUrlEncoded
    @POST("v1/msnInfo/pass")
    Observable<BaseModel> httpCourseApply(@Field("tokenCode") String tokenCode,
                                          @Field("flag") int flag,
                                          @Field("trainId") String trainId);


    /**
     * 发送课程评价
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v1/courseEvaluate/add")
    Observable<BaseModel> httpAddCourseGrade(@Body RequestBody route);

    /**
     * 反馈意见
     */
    @FormUrlEncoded
    @POST("v1/suggest/add")
    Observable<BaseModel> httpAddOpinion(@Field("tokenCode") String tokenCode,
                                         @Field("contact") String contact,
                                         @Field("content") String content);

    //-----------------------------审批--------------------------------------------------------

    /**
     * 查询申请列表
     */
    @FormUrlEncoded
    @POST("v1/task/applyList")
    Observable<BasePageItems<BeApproval>> httpGetApplyForList(@Field("tokenCode") String tokenCode,
                                                              @Field("auditStatus") String auditStatus,
                                                              @Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize);

    /**
     * 查询审批数据
     */
    @FormUrlEncoded
    @POST("v1/task/auditData")
    Observable<BaseEntity<BeAuditData>> httpGetAuditData(@Field("tokenCode") String tokenCode,
                                                         @Field("id") String id);

    /**
     * 查询审批历史列表
     */
    @FormUrlEncoded
    @POST("v1/task/auditHistoryList")
    Observable<BasePageItems<BeAuditData>> httpGetAuditHistoryList(@Field("tokenCode") String tokenCode,
                                                                   @Field("pageNum") int pageNum);

    /**
     * 查询待审批列表
     */
    @FormUrlEncoded
    @POST("v1/task/auditList")
    Observable<BasePageItems<BeAuditData>> httpGetAuditList(@Field("tokenCode") String tokenCode,
                                                            @Field("pageNum") int pageNum);

    /**
     * 查询未处理申请数
     */
    @FormUrlEncoded
    @POST("v1/task/getApplyCount")
    Observable<BaseEntity<BeApprovalNum>> httpGetUntreatedNum(@Field("tokenCode") String tokenCode);

    /**
     * 提交审批
     */
    @FormUrlEncoded
    @POST("v1/task/doAudit")
    Observable<BaseModel> httpSubmitApproval(@Field("tokenCode") String tokenCode,
                                             @Field("id") String id,
                                             @Field("opinion") String opinion,
                                             @Field("auditStatus") int auditStatus);
    //---------------------------------课堂公用模块-----------------------------------------------

    /**
     * 根据用户选择标签筛选列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/allCourseInfoList")
    Observable<BasePageItems<BeCommonality>> httpClassroomList(@Field("tokenCode") String tokenCode,
                                                               @Field("searchWord") String searchWord,
                                                               @Field("workId") String workId,
                                                               @Field("workLevelId") String workLevelId,
                                                               @Field("categoryId") String categoryId,
                                                               @Field("stationId") String stationId,
                                                               @Field("typeCode") String typeCode,
                                                               @Field("pageNum") int pageNum);

    /**
     * 查询公共课程列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/ggCourseList")
    Observable<BasePageItems<BaseDefault>> httpGetPublicCourseList(@Field("tokenCode") String tokenCode,
                                                                   @Field("searchWord") String searchWord,
                                                                   @Field("categoryId") String categoryId,
                                                                   @Field("pageNum") int pageNum);

    /**
     * 根据用户选择标签筛选在线课程列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/ggCourseList")
    Observable<BasePageItems<BeCommonality>> httpGetPublicCourseList1(@Field("tokenCode") String tokenCode,
                                                                      @Field("searchWord") String searchWord,
                                                                      @Field("categoryId") String categoryId,
                                                                      @Field("pageNum") int pageNum);

    /**
     * 查询公共课程分类
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/categoryList")
    Observable<BaseList<BaseDefault>> httpGetPublicCourseClassifyList(@Field("tokenCode") String tokenCode);

    /**
     * 添加收藏（取消收藏）
     */
    @FormUrlEncoded
    @POST("v1/myFavorite/favorite")
    Observable<BaseModel> httpCollectOperate(@Field("tokenCode") String tokenCode,
                                             @Field("resType") int resType,//收藏的资源类型
                                             @Field("resId") String resId);//资源主键ID

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("v1/myFavorite/list")
    Observable<BasePageItems<BaseDefault>> httpGetCollectList(@Field("tokenCode") String tokenCode,
                                                              @Field("searchWord") String searchWord,
                                                              @Field("resType") int resType,//收藏的资源类型
                                                              @Field("kcType") int kcType,
                                                              @Field("pageNum") int pageNum);

    /**
     * 课程预览
     */
    @FormUrlEncoded
    @POST("v1/courseChapter/queList")
    Observable<BaseList<BeCourseItem>> httpGetCourseChapterList(@Field("tokenCode") String tokenCode,
                                                                @Field("courseId") String courseId);

    /**
     * 获取技能比武列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/jdCourseList")
    Observable<BasePageItems<BaseDefault>> httpGetAuthenticateCourseList(@Field("tokenCode") String tokenCode,
                                                                         @Field("searchWord") String searchWord,
                                                                         @Field("workId") String workId,
                                                                         @Field("workLevelId") String workLevelId,
                                                                         @Field("pageNum") int pageNum);

    /**
     * 搜索框搜索
     */
    @FormUrlEncoded
    @POST("v1/index/search")
    Observable<BasePageItems<BeSeekCourse>> httpSearchList(@Field("tokenCode") String tokenCode,
                                                           @Field("searchWord") String searchWord,
                                                           @Field("searchType") String searchType,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("pageNum") int pageNum);

    /**
     * 搜索框搜索（培训班）
     */
    @FormUrlEncoded
    @POST("v1/index/search")
    Observable<BasePageItems<BeCommonality>> httpSearchList1(@Field("tokenCode") String tokenCode,
                                                             @Field("searchWord") String searchWord,
                                                             @Field("searchType") String searchType,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("pageNum") int pageNum);

    /**
     * 搜索框搜索（文档）
     */
    @FormUrlEncoded
    @POST("v1/index/search")
    Observable<BasePageItems<BeDocItem>> httpSearchList2(@Field("tokenCode") String tokenCode,
                                                         @Field("searchWord") String searchWord,
                                                         @Field("searchType") String searchType,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("pageNum") int pageNum);

    /**
     * 搜索框搜索（话题）
     */
    @FormUrlEncoded
    @POST("v1/index/search")
    Observable<BasePageItems<BeTopicDetails>> httpSearchList3(@Field("tokenCode") String tokenCode,
                                                              @Field("searchWord") String searchWord,
                                                              @Field("searchType") String searchType,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("pageNum") int pageNum);

    //-------------------------------找课程模块---------------------------------------------------

    /**
     * 根据用户选择标签筛选培训班
     */
    @FormUrlEncoded
    @POST("v1/trainingInfo/list")
    Observable<BasePageItems<BeSeekCourse>> httpSeekCourseList(@Field("tokenCode") String tokenCode,
                                                               @Field("searchWord") String searchWord,
                                                               @Field("pageSize") int pageSize,
                                                               @Field("pageNum") int pageNum);

    //------------------------------直播课程模块---------------------------------------------------

    /**
     * 获取直播课程列表
     */
    @FormUrlEncoded
    @POST("v1/liveOnline/list")
    Observable<BasePageItems<BeLiveItem>> httpGetLiveList(@Field("tokenCode") String tokenCode,
                                                          @Field("dateStr") String dateStr,
                                                          @Field("pageNum") int pageNum);

    /**
     * 获取直播课程播放路径
     */
    @FormUrlEncoded
    @POST("v1/liveOnline/liveInfo")
    Observable<BaseEntity<String>> httpGetLivePath(@Field("tokenCode") String tokenCode,
                                                   @Field("trainingId") String trainingId);

    /**
     * 获取视频播放凭证
     */
    @FormUrlEncoded
    @POST("v1/aliyun/videoPlayAuth")
    Observable<BaseEntity<BeVideoAuth>> httpGetVideoIdAuth(@Field("tokenCode") String tokenCode,
                                                           @Field("videoId") String videoId);

    /**
     * 获取视频播放凭证
     */
    @FormUrlEncoded
    @POST("v1/aliyun/videoPlayAuth")
    Observable<BaseEntity<BeVideoAuth>> httpGetVideoPlayVoucher(@Field("tokenCode") String tokenCode,
                                                                @Field("videoId") String videoId);


    //------------------------------考试模块------------------------------------------------------

    /**
     * 提交单题答案
     */
    @FormUrlEncoded
    @POST("v1/paper/doQuestion")
    Observable<BaseDefault> httpDoQuestion(@Field("tokenCode") String tokenCode,
                                           @Field("paperQueId") String paperQueId,
                                           @Field("examId") String examId,
                                           @Field("answer") String answer);

    /** 更新考试剩余时间*/
    @FormUrlEncoded
    @POST("v1/paper/remainTime")
    Observable<Object> httpSetRemainTime(@Field("tokenCode") String tokenCode,
                                             @Field("examId") String examId,
                                             @Field("remainTime") long remainTime);


    /**
     * 获取章节测验
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/joinChapterTest")
    Observable<BaseEntityList<BaseQuestions>> httpGetPracticeTests(@Field("tokenCode") String tokenCode,
                                                                   @Field("chapterId") String chapterId);

    /**
     * 提交章节测验
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/submitPaper")
    Observable<BaseModel> httpSubmitPracticeTests(@Field("tokenCode") String tokenCode,
                                                  @Field("myExamId") String myExamId);

    /**
     * 获取章节测验报告
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/getTestReport")
    Observable<BaseEntity<BeExamReportEntity>> httpGetTestsReportDetails(@Field("tokenCode") String tokenCode,
                                                                         @Field("chapterId") String chapterId);

    /**
     * 获取培训班详情-定量测试
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/join")
    Observable<BaseEntityList<BaseQuestions>> httpGetQuantitativeExam(@Field("tokenCode") String tokenCode,
                                                                      @Field("id") String id);

    /**
     * 提交定量测试
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/submitOutLinePaper")
    Observable<BaseDefault> httpSubMitQuantitative(@Field("tokenCode") String tokenCode,
                                                   @Field("myExamId") String myExamId);

    /**
     * 获取调查问卷
     */
    @FormUrlEncoded
    @POST("v1/investigationInfo/join")
    Observable<BaseEntityList<BaseQuestions>> httpGetSurveyPageList(@Field("tokenCode") String tokenCode,
                                                                    @Field("id") String id);


    /**
     * 提交调查问卷
     */
    @FormUrlEncoded
    @POST("v1/investigationInfo/submitInvestigationInfo")
    Observable<BaseDefault> httpSubMitSurvey(@Field("tokenCode") String tokenCode,
                                             @Field("myExamId") String myExamId);

    /**
     * 获取项目文件
     */
    @FormUrlEncoded
    @POST("v1/trainingPromote/list")
    Observable<BaseList<BeDocument>> httpGetDocumentList(@Field("tokenCode") String tokenCode);

    /**
     * 获取项目文件--岗位课程
     */
    @FormUrlEncoded
    @POST("v1/trainingPromote/courseList")
    Observable<BaseList<BeDocument>> httpGetPostList(@Field("tokenCode") String tokenCode,
                                                     @Field("promoteId") String promoteId,
                                                     @Field("stationId") String stationId);

    /**
     * 获取项目文件--考试信息
     */
    @FormUrlEncoded
    @POST("v1/trainingPromote/info")
    Observable<BaseEntity<BeDocument>> httpGetProjectPath(@Field("tokenCode") String tokenCode,
                                                          @Field("promoteId") String promoteId);

    /**
     * 获取项目文件-- 查询岗位课程考试信息
     */
    @FormUrlEncoded
    @POST("v1/trainingPromote/courseTrainingExamInfo")
    Observable<BaseEntity<BeCourseExam>> httpCourseExamList(@Field("tokenCode") String tokenCode,
                                                            @Field("promoteId") String promoteId,
                                                            @Field("stationId") String stationId,
                                                            @Field("courseNo") String courseNo);

    /**
     * 发送心理疏导
     */
    @FormUrlEncoded
    @POST("v1/trainingWorksDetail/addDetail")
    Observable<BaseModel> httpAddTrainingCourseDetails(@Field("tokenCode") String tokenCode,
                                                       @Field("content") String content,
                                                       @Field("contentType") int contentType,
                                                       @Field("trainingCourseId") String trainingCourseId);

    /**
     * 获取心理辅导聊天框内数据
     */
    @FormUrlEncoded
    @POST("v1/trainingWorksDetail/info")
    Observable<BaseEntity<BeHelpInfo>> httpGetTrainingCourseGroup(@Field("tokenCode") String tokenCode,
                                                                  @Field("trainingCourseId") String trainingCourseId);

    /**
     * 获取心理辅导列表记录
     */
    @FormUrlEncoded
    @POST("v1/trainingWorksDetail/list")
    Observable<BasePageItems<BeHelpItem>> httpGetTrainingCourseDetailList(@Field("tokenCode") String tokenCode,
                                                                          @Field("pageNum") int pageNum,
                                                                          @Field("pageSize") int pageSize,
                                                                          @Field("trainingCourseId") String trainingCourseId);

    /**
     * 获取作品课程列表
     */
    @FormUrlEncoded
    @POST("v1/trainingWorksDetail/courseList")
    Observable<BaseList<BeRecord>> httpGetWorksList(@Field("tokenCode") String tokenCode,
                                                    @Field("trainingId") String trainingId);


    //-----------------------------班务管理--------------------------------------------------------
    /**
     * 培训签到
     */
    @FormUrlEncoded
    @POST("v1/qrcodeScanRecord/signInOrOut")
    Observable<BaseModel> httpCheckingOperate(@Field("tokenCode") String tokenCode,
                                              @Field("trainingId") String trainingId,
                                              @Field("trainingCourseId") String trainingCourseId,
                                              @Field("trainingQrcodeId") String trainingQrcodeId,
                                              @Field("lat") String lat,
                                              @Field("lng") String lng,
                                              @Field("address") String address,
                                              @Field("startTime") String startTime);

    /**
     * 获取签到记录
     */
    @FormUrlEncoded
    @POST("v1/qrcodeScanRecord/list")
    Observable<BasePageItems<BeRecord>> httpGetCheckingRecordList(@Field("tokenCode") String tokenCode,
                                                                  @Field("searchWord") String searchWord,
                                                                  @Field("trainingId") String trainingId,
                                                                  @Field("recordFlag") int recordFlag,
                                                                  @Field("pageNum") int pageNum);

    /**
     * 查询请假记录
     */
    @FormUrlEncoded
    @POST("v1/trainingLeave/list")
    Observable<BaseList<BeLeaveManage>> httpGetLeaveList(@Field("tokenCode") String tokenCode,
                                                         @Field("trainId") String trainId);

    /**
     * 填写请假信息
     */
    @FormUrlEncoded
    @POST("v1/trainingLeave/apply")
    Observable<BaseModel> httpLeaveApply(@Field("tokenCode") String tokenCode,
                                         @Field("leaveReason") String leaveReason,
                                         @Field("startTime") String startTime,
                                         @Field("endTime") String endTime,
                                         @Field("trainId") String trainId);

    /**
     * 填写线下签到信息
     */
    @FormUrlEncoded
    @POST("v1/qrcodeScanRecord/register")
    Observable<BaseModel> httpOfflineApply(@Field("tokenCode") String tokenCode,
                                         @Field("roomNum") String roomNum,
                                         @Field("trainingId") String trainingId,
                                         @Field("trainingCourseId") String trainingCourseId,
                                         @Field("trainingQrcodeId") String trainingQrcodeId,
                                         @Field("startTime") String startTime);

    /**
     * 查询教学评估列表
     */
    @FormUrlEncoded
    @POST("v1/trainingEvaluate/list")
    Observable<BasePageItems<BeAssessItem>> httpGetAssessList(@Field("tokenCode") String tokenCode,
                                                              @Field("trainId") String trainId,
                                                              @Field("evalType") String evalType,
                                                              @Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize);

    /**
     * 查询评估详情
     */
    @FormUrlEncoded
    @POST("v1/trainingEvaluate/info")
    Observable<BaseEntity<BeAssessDetails>> httpGetAssessDetails(@Field("tokenCode") String tokenCode,
                                                                 @Field("evaluateMapId") String evaluateMapId);

    /**
     * 查询评估题目列表
     */
    @FormUrlEncoded
    @POST("v1/trainingEvaluate/detailList")
    Observable<BasePageItems<BeAssessQuestions>> httpGetAssessQuestionsList(@Field("tokenCode") String tokenCode,
                                                                            @Field("evaluateId") String evaluateId,
                                                                            @Field("myEvaluateId") String myEvaluateId,
                                                                            @Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize);

    /**
     * 提交评估列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v1/myEvaluate/addEvaluate")
    Observable<BaseModel> httpSubmitAssessMessage(@Body RequestBody route);

    /**
     * 评估记录下拉列表
     */
    @FormUrlEncoded
    @POST("v1/myEvaluate/list")
    Observable<BasePageItems<BeAssessRecord>> httpGetAssessmentRecords(@Field("tokenCode") String tokenCode,
                                                                       @Field("searchWorld") String searchWorld,
                                                                       @Field("trainId") String trainId,
                                                                       @Field("pageNum") int pageNum);


    //-----------------------------班务管理 ----> 心得  -----------------------------------------------

    /**
     * 发帖提交      添加话题   /v1/topic/add
     */
    @FormUrlEncoded
    @POST("v1/topic/add")
    Observable<BaseModel> httpAddTopic(@Field("tokenCode") String tokenCode,
                                       @Field("title") String  title,
                                       @Field("content") String content,
                                       @Field("userIds") String userIds,
                                       @Field("coverId") String coverId,
                                       @Field("joinType") int joinType,
                                       @Field("topicType") int topicType,
                                       @Field("categoryId") String categoryId);

    /**
     * 提交学习效果
     */
    @FormUrlEncoded
    @POST("v1/trainingEffect/addEffect")
    Observable<BaseModel> httpSubminExperience(@Field("tokenCode") String tokenCode,
                                               @Field("picIds") String picIds,
                                               @Field("trainingId") String trainingId,
                                               @Field("effect") String effect);

    /**
     * 提交操作动图
     */
    @FormUrlEncoded
    @POST("v1/trainingOperation/addOperation")
    Observable<BaseModel> httpSubminOperation(@Field("tokenCode") String tokenCode,
                                              @Field("picIds") String picIds,
                                              @Field("trainingId") String trainingId,
                                              @Field("operation") String operation);

    //---------------------------------pk调查
    /**
     * 获取调查问卷列表
     */
    @FormUrlEncoded
    @POST("v1/investigationInfo/list")
    Observable<BasePageItems<BeSurveyItem>> httpGetSurveyList(@Field("tokenCode") String tokenCode,
                                                              @Field("searchWord") String searchWord,
                                                              @Field("pageNum") int pageNum);

    /**
     * 获取调查记录
     */
    @FormUrlEncoded
    @POST("v1/investigationInfo/hisList")
    Observable<BasePageItems<BeRecord>> getSurveyRecord(@Field("tokenCode") String tokenCode,
                                                        @Field("searchWord") String searchWord,
                                                        @Field("pageNum") int pageNum);

    /**
     * 获取投票列表   调查  pk
     */
    @FormUrlEncoded
    @POST("v1/voteInfo/voteList")
    Observable<BasePageItems<BeVoteItem>> httpGetVoteList(@Field("tokenCode") String tokenCode,
                                                          @Field("typeId") String typeId,
                                                          @Field("trainingId") String trainingId,
                                                          @Field("searchWord") String searchWord,
                                                          @Field("pageNum") int pageNum);

    /**
     * 获取投票类别
     */
    @POST("v1/voteInfo/typeList")
    Observable<BaseList<BaseDefault>> httpGetVoteTypeList();

    /**
     * 获取投票记录
     */
    @FormUrlEncoded
    @POST("v1/voteInfo/recordList")
    Observable<BasePageItems<BeRecord>> getVoteRecord(@Field("tokenCode") String tokenCode,
                                                      @Field("searchWord") String searchWord,
                                                      @Field("pageNum") int pageNum);

    //pk详情
    @FormUrlEncoded
    @POST("v1/voteInfo/voteInfo")
    Observable<BaseEntity<BeVoteItem>> httpGetVoteDetails(@Field("tokenCode") String tokenCode,
                                                          @Field("voteId") String voteId);

    /**
     * 调查已读（确认）
     */
    @FormUrlEncoded
    @POST("v1/investigationPlayer/read")
    Observable<BaseModel> httpSetSurveyRead(@Field("tokenCode") String tokenCode,
                                            @Field("investigationId") String investigationId);

    /**
     * 投票已读（确认）
     */
    @FormUrlEncoded
    @POST("v1/voteRater/read")
    Observable<BaseModel> httpSetVoteRead(@Field("tokenCode") String tokenCode,
                                          @Field("voteId") String voteId);

    /**
     * 获取投票参赛人员信息
     */
    @FormUrlEncoded
    @POST("v1/voteInfo/playerList")
    Observable<BasePageItems<BeVotePlayer>> httpGetVotePlayerList(@Field("tokenCode") String tokenCode,
                                                                  @Field("voteId") String voteId,
                                                                  @Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize);

    /**
     * 获取参赛作品详情
     */
    @FormUrlEncoded
    @POST("v1/voteInfo/worksInfo")
    Observable<BaseEntity<BeVoteInfo>> httpGetVoteWorkInfo(@Field("tokenCode") String tokenCode,
                                                           @Field("playerId") String playerId);

    /**
     * 确认投票
     */
    @FormUrlEncoded
    @POST("v1/voteInfo/record")
    Observable<BaseEntity<BeVoteInfo>> httpVoteSubmit(@Field("tokenCode") String tokenCode,
                                                      @Field("playerId") String playerId);

    //------------------------------话题-----------------------------------------

    /**
     * 查询后台广播
     */
    @FormUrlEncoded
    @POST("v1/trainingTopic/list")
    Observable<BasePageItems<BeRecord>> httpGetHelperList(@Field("tokenCode") String tokenCode,
                                                          @Field("topicType") int topicType,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("trainingId") String trainingId);

    /**
     * 发送心理疏导
     */
    @FormUrlEncoded
    @POST("v1/trainingTopic/addDetail")
    Observable<BaseModel> httpAddTrainingDetails(@Field("tokenCode") String tokenCode,
                                                 @Field("content") String content,
                                                 @Field("contentType") int contentType,
                                                 @Field("trainingTopicId") String trainingTopicId);

    /**
     * 获取聊天框数据
     */
    @FormUrlEncoded
    @POST("v1/trainingTopic/info")
    Observable<BaseEntity<BeHelpInfo>> httpGetTrainingTopic(@Field("tokenCode") String tokenCode,
                                                            @Field("trainingTopicId") String trainingTopicId);

    /**
     * 获取心理辅导列表
     */
    @FormUrlEncoded
    @POST("v1/trainingTopic/detailList")
    Observable<BasePageItems<BeHelpItem>> httpGetTrainingTopicDetailList(@Field("tokenCode") String tokenCode,
                                                                         @Field("pageNum") int pageNum,
                                                                         @Field("pageSize") int pageSize,
                                                                         @Field("trainingTopicId") String trainingTopicId);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("v1/topic/comment")
    Observable<BaseEntity> httpAddComment(@Field("tokenCode") String tokenCode,
                                          @Field("topicId") String topicId,
                                          @Field("content") String content,
                                          @Field("commentId") String commentId);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("v1/topic/del")
    Observable<BaseModel> httpCommentDelete(@Field("tokenCode") String tokenCode,
                                            @Field("commentId") String commentId);

    /**
     * 添加点赞（取消点赞）
     */
    @FormUrlEncoded
    @POST("v1/topic/praise")
    Observable<BaseModel> httpCommentPraise(@Field("tokenCode") String tokenCode,
                                            @Field("commentId") String commentId);

    /**
     * 话题评论回复列表
     */
    @FormUrlEncoded
    @POST("v1/topic/commentList")
    Observable<BasePageItems<BeTopicComment>> httpGetTopicCommentList(@Field("tokenCode") String tokenCode,
                                                                      @Field("topicId") String topicId,
                                                                      @Field("hotFlag") int hotFlag,
                                                                      @Field("pageNum") int pageNum);

    /**
     * 评论点赞记录列表
     */
    @FormUrlEncoded
    @POST("v1/topicComment/praiseList")
    Observable<BasePageItems<BeTopicUser>> httpGetTopicPraiseList(@Field("commentId") String commentId,
                                                                  @Field("pageNum") int pageNum);

    /**
     * 评论回复列表
     */
    @FormUrlEncoded
    @POST("v1/topicComment/list")
    Observable<BasePageItems<BeTopicUser>> httpGetTopicCommentList1(@Field("tokenCode") String tokenCode,
                                                                    @Field("commentId") String commentId,
                                                                    @Field("pageNum") int pageNum,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 获取话题详情
     */
    @FormUrlEncoded
    @POST("v1/topic/info")
    Observable<BaseEntity<BeTopicDetails>> httpTopicInfo(@Field("tokenCode") String tokenCode,
                                                         @Field("topicId") String topicId);

    /**
     * 改变我的话题关注状态
     */
    @FormUrlEncoded
    @POST("v1/topicFollow/changeTopicFollowState")
    Observable<BaseModel> httpTopicsFocus(@Field("tokenCode") String tokenCode,
                                          @Field("topicId") String topicId);

    /**
     * 话题推荐列表
     */
    @FormUrlEncoded
    @POST("v1/topic/recList")
    Observable<BasePageItems<BeTopicDetails>> httpGetTopicRecommendList(@Field("tokenCode") String tokenCode,
                                                                        @Field("pageNum") int pageNum);

    /**
     * 话题分类列表
     */
    @POST("v1/topic/catList")
    Observable<BaseList<BaseDefault>> httpGetJiXiaClassify();

    /**
     * 获取话题列表
     */
    @FormUrlEncoded
    @POST("v1/topic/list")
    Observable<BasePageItems<BeTopicDetails>> httpGetTopicList(@Field("tokenCode") String tokenCode,
                                                               @Field("categoryId") String categoryId,
                                                               @Field("pageNum") int pageNum);


    //----------------------------------好友----------------------------------
    /**
     * 获取用户关注的人
     */
    @FormUrlEncoded
    @POST("v1/adminUser/followList")
    Observable<BasePageItems<BeFriend>> httpGetFriend(@Field("tokenCode") String tokenCode,
                                                      @Field("type") int type,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);

    /**
     * 关注某人
     */
    @FormUrlEncoded
    @POST("v1/userFollow/follow")
    Observable<BaseModel> httpAttentionFriend(@Field("tokenCode") String tokenCode,
                                              @Field("userId") String userId);

    //----------------------------设置-----------------------
    /**
     * 获取首页轮播图
     */
    @FormUrlEncoded
    @POST("v1/bannerPic/list")
    Observable<BaseList<BaseDefault>> httpGetHomeBannerList(@Field("tokenCode") String tokenCode);

    /**
     * 获取所有标签数据 ---公用
     */
    @POST("v1/teacherLevel/list")
    Observable<BaseList<BaseDefault>> httpGetTeacherLevelList();

    /**
     * 获取课程标签分类---公用
     */
    @FormUrlEncoded
    @POST("v1/expert/levelList")
    Observable<BeanAuthList> httpExpertLevelList(@Field("tokenCode") String tokenCode);


    /**
     * 查询岗位列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/stationList")
    Observable<BaseList<BaseDefault>> httpGetStationList(@Field("tokenCode") String tokenCode);

    /**
     * 获取设备列表
     */
    @FormUrlEncoded
    @POST("v1/userDevice/list")
    Observable<BaseList<BeDevice>> httpGetBoundDeviceList(@Field("tokenCode") String tokenCode);

    /**
     * 申请解绑设备
     */
    @FormUrlEncoded
    @POST("v1/userDevice/apply")
    Observable<BaseModel> httpUnbindDevice(@Field("tokenCode") String tokenCode,
                                           @Field("userDeviceId") String userDeviceId);

    /**
     * 获取培训笔记
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/notes")
    Observable<BaseList<BaseContent>> httpGetOfflineNotes(@Field("tokenCode") String tokenCode,
                                                          @Field("classId") String classId);

    /**
     * 获取课前准备
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/preparedness")
    Observable<BaseList<BaseContent>> httpGetOfflinePreparedness(@Field("tokenCode") String tokenCode,
                                                                 @Field("classId") String classId);

    //------------------------------线上课程-----------------------------------------

    /**
     * 在线课程列表
     */
    @FormUrlEncoded
    @POST("v1/onLineTraining/list")
    Observable<BasePageItems<BeOnlineItem>> httpGetOnLineTrainingList(@Field("tokenCode") String tokenCode,
                                                                      @Field("pageNum") int pageNum,
                                                                      @Field("pageSize") int pageSize);

    /**
     * 线上课程详情
     */
    @FormUrlEncoded
    @POST("v1/onLineTraining/courseList")
    Observable<BaseList<BaseDefault>> httpGetOnlineCurriculumList(@Field("tokenCode") String tokenCode,
                                                                  @Field("trainId") String trainId);

    /**
     * 课程内容详情
     */
    @FormUrlEncoded
    @POST("v1/onLineTraining/content")
    Observable<BaseEntity<BaseDefault>> httpGetOnlineCurriculumMessage(@Field("tokenCode") String tokenCode,
                                                                       @Field("trainId") String trainId);
    //--------------------------------获取备忘
    /**
     * 获取备忘信息
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/getClassNotes")
    Observable<BaseEntity<BaseDefault>> httpGetRecodeNote(@Field("tokenCode") String tokenCode,
                                                          @Field("trainId") String trainId);

    //---------------------文档
    /**
     * 获取文档列表
     */
    @POST("v1/documentInfo/typeList")
    Observable<BaseList<BaseDefault>> httpGetDocumentList();

    /**
     * 查询文档列表
     */
    @FormUrlEncoded
    @POST("v1/documentInfo/docList")
    Observable<BasePageItems<BeDocItem>> httpGetDocList(@Field("tokenCode") String tokenCode,
                                                        @Field("typeId") String typeId,
                                                        @Field("pageNum") int pageNum,
                                                        @Field("pageSize") int pageSize);

    //------------------------------人员资料--------------------------------------
    /**
     * 查询专家列表
     */
    @FormUrlEncoded
    @POST("v1/expert/list")
    Observable<BaseList<BaseKeyList<BasePersonnel>>> httpExpertStaffList(@Field("tokenCode") String tokenCode,
                                                                         @Field("levelId") String levelId,
                                                                         @Field("tagId") String tagId,
                                                                         @Field("searchWord") String searchWord);
    /**
     * 查询专家详情
     */
    @FormUrlEncoded
    @POST("v1/expert/info")
    Observable<BaseEntity<BeStaff>> httpGetExpertDetails(@Field("tokenCode") String tokenCode,
                                                         @Field("id") String id);
    /**
     * 查询后备人员缩略列表
     */
    @FormUrlEncoded
    @POST("v1/potential/list")
    Observable<BaseList<BaseKeyList<BasePersonnel>>> httpGetReserveList(@Field("tokenCode") String tokenCode,
                                                                        @Field("searchWord") String searchWord,
                                                                        @Field("isAll") String isAll,
                                                                        @Field("advanceId") String advanceId,
                                                                        @Field("stationId") String stationId);

    /**
     * 查询后备人员详情
     */
    @FormUrlEncoded
    @POST("v1/potential/info")
    Observable<BaseEntity<BeReserve>> httpGetReserveDetails(@Field("tokenCode") String tokenCode,
                                                            @Field("id") String id);

    /**
     * 查询老师列表
     */
    @FormUrlEncoded
    @POST("v1/expert/teacherList")
    Observable<BaseList<BaseKeyList<BasePersonnel>>> httpGetTeacherList(@Field("tokenCode") String tokenCode,
                                                                        @Field("searchWord") String searchWord,
                                                                        @Field("teacherType") String teacherType);

    /**
     * 查询老师详情
     */
    @FormUrlEncoded
    @POST("v1/expert/teacherInfo")
    Observable<BaseEntity<BeStaff>> httpGetTeacherDetails(@Field("tokenCode") String tokenCode,
                                                          @Field("id") String id);

    /**
     * 查询技能之星列表
     */
    @FormUrlEncoded
    @POST("v1/expert/skillStarList")
    Observable<BaseList<BaseKeyList<BasePersonnel>>> httpGetSkillStarList(@Field("tokenCode") String tokenCode,
                                                                          @Field("searchWord") String searchWord,
                                                                          @Field("year") String year);

    /**
     * 查询技能之星详情
     */
    @FormUrlEncoded
    @POST("v1/expert/skillStarInfo")
    Observable<BaseEntity<BeStaff>> httpGetStaffDetails(@Field("tokenCode") String tokenCode,
                                                      @Field("id") String id);

    //-------------------------------岗位公共-------------------------------------------

    /**
     * 查询岗位下课程列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/gwCourseList")
    Observable<BasePageItems<BaseDefault>> httpGetCourseList(@Field("tokenCode") String tokenCode,
                                                             @Field("stationId") String stationId,
                                                             @Field("searchWord") String searchWord,
                                                             @Field("pageNum") int pageNum);

    /**
     * 查询老师下课程列表
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/teacherCourseList")
    Observable<BasePageItems<BaseDefault>> httpGetTeacherCourseList(@Field("tokenCode") String tokenCode,
                                                                    @Field("teacherId") String teacherId,
                                                                    @Field("pageNum") int pageNum,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 查询课程详情
     */
    @FormUrlEncoded
    @POST("v1/courseInfo/info")
    Observable<BeCourseModel> httpGetCourseDetails(@Field("tokenCode") String tokenCode,
                                                   @Field("courseId") String courseId);
    //------课程介绍------------------
    /**
     * 课程介绍
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/courseInfo")
    Observable<BaseEntity<BeCourseDetails>> httpGetCourseInfo(@Field("tokenCode") String tokenCode,
                                                              @Field("trainingId") String trainingId,
                                                              @Field("trainingType") int trainingType);

    //--------------------------------加入课程培训-----------------------------------------

    /**
     * 查询课件列表
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/courseware")
    Observable<BaseList<BeFileDetails>> httpGetCoursewareList(@Field("tokenCode") String tokenCode,
                                                              @Field("courseId") String courseId);

    /**
     * 查询培训详情
     */
    @FormUrlEncoded
    @POST("v1/outLineTraining/courseInfo")
    Observable<BaseEntity<BeTrainDetails>> httpGetTrainDetails(@Field("tokenCode") String tokenCode,
                                                               @Field("trainingId") String trainingId,
                                                               @Field("trainingType") int trainingType);

    //------------直播----------------

    /**
     * 学习效果
     */
    @FormUrlEncoded
    @POST("v1/trainingEffect/effectInfo")
    Observable<BaseEntity<BeTrainingInfo>> httpGetExperience(@Field("tokenCode") String tokenCode,
                                                             @Field("trainingId") String trainingId);

    /**
     * 操作动图
     */
    @FormUrlEncoded
    @POST("v1/trainingOperation/operationInfo")
    Observable<BaseEntity<BeTrainingInfo>> httpGetOperationInfo(@Field("tokenCode") String tokenCode,
                                                                @Field("trainingId") String trainingId);
}
