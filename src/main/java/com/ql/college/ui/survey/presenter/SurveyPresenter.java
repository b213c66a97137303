/*
 * Sends survey requests to the API service and reports each result back to the view under a FLAG
 * value, so the view can tell which call answered. Every request uses the token read once at
 * construction, and each is registered through addSubscription with an FxSubscriber bound to the
 * same view. The list call is paged and passes the last-page marker on. Marking a survey read and
 * fetching its questions show the view's dialog before the request is sent. Answering a question
 * and submitting report the returned status.
 */
package com.ql.college.ui.survey.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.survey.bean.BeSurveyItem;

public class SurveyPresenter extends FxtxPresenter {

    /**
     * Read only in the constructor, so a token that changes later is not seen by an existing
     * presenter.
     */
    private String token;

    public SurveyPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    /**
     * 获取调查列表
     */
    public void httpGetSurveyList(String searchWord, final int pageNum) {
        addSubscription(
                apiService.httpGetSurveyList(token, searchWord, pageNum),
                new FxSubscriber<BasePageItems<BeSurveyItem>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeSurveyItem> staffListEntityPageItems) {
                        // Forwards only the page's items plus isLastPage, so the view decides
                        // whether further pages can be requested; the pageNum argument goes only
                        // into the request.
                        baseView.httpSucceedList(FLAG.flag_list, staffListEntityPageItems.getItems(),staffListEntityPageItems.isLastPage());
                    }
                });
    }

    /**
     * 将调查设为已读
     */
    public void httpSetSurveyRead(String surveyId) {
        baseView.showfxDialog();
        addSubscription(
                apiService.httpSetSurveyRead(token,surveyId),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel objectBaseModel) {
                        // Reports flag_code1 with an empty string. httpDoQuestion reports the same
                        // flag with a status, so the view can tell the two apart only by the
                        // payload.
                        baseView.httpSucceed(FLAG.flag_code1,"");
                    }
                });
    }

    /**
     * 获取调查
     */
    public void httpGetSurveyPageList(String surveyId) {
        baseView.showfxDialog();
        addSubscription(
                apiService.httpGetSurveyPageList(token,surveyId),
                new FxSubscriber<BaseEntityList<BaseQuestions>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntityList<BaseQuestions> baseQuestionsBaseEntityList) {
                        // Unwraps the list wrapper and hands the view its entity field, which
                        // holds the survey's questions.
                        baseView.httpSucceed(FLAG.flag_code2,baseQuestionsBaseEntityList.entity);
                    }
                });
    }


    /**
     * 做调查题
     * @param paperQueId    题目编号
     * @param examId        调查编号
     * @param answer        答案
     */
    public void httpDoQuestion(String paperQueId, String examId, String answer) {
        addSubscription(
                apiService.httpDoQuestion(token,paperQueId,examId,answer),
                new FxSubscriber<BaseDefault>(baseView) {
                    @Override
                    public void onSuccess(BaseDefault objectBaseModel) {
                        // Passes the server status back under flag_code1, the flag also used after
                        // marking a survey read.
                        baseView.httpSucceed(FLAG.flag_code1,objectBaseModel.status);
                    }
                });
    }


    /**
     * 提交调查
     * @param id            调查编号
     */
    public void httpSubMitSurvey(String id) {
        addSubscription(
                apiService.httpSubMitSurvey(token,id),
                new FxSubscriber<BaseDefault>(baseView) {
                    @Override
                    public void onSuccess(BaseDefault objectBaseModel) {
                        // Submission gets its own flag_code3, so the view can handle it apart from
                        // single answers.
                        baseView.httpSucceed(FLAG.flag_code3,objectBaseModel.status);
                    }
                });
    }
}
