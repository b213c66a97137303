/*
 * Runs a questionnaire: it loads the questions, records each answer, submits the paper and saves
 * the remaining time, using the token read at construction. Loading reports flag_code2, each
 * answer reports flag_code1 and submitting reports flag_code3, so the view routes on the flag.
 * None of these calls shows a progress dialog. Saving the remaining time reports nothing back.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;

public class QuantitativeExamPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public QuantitativeExamPresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 定量评估问卷列表
     * </p>
     *
     * @param id
     */
    public void httpGetQuantitativeExam(String id) {
        addSubscription(apiService.httpGetQuantitativeExam(token, id), new FxSubscriber<BaseEntityList<BaseQuestions>>(baseView) {
            @Override
            public void onSuccess(BaseEntityList<BaseQuestions> baseQuestionsBaseEntityList) {
                // Only the entity list is passed on, and it goes through httpSucceed rather than
                // httpSucceedList, so no last-page flag is involved.
                baseView.httpSucceed(FLAG.flag_code2, baseQuestionsBaseEntityList.entity);
            }
        });
    }

    /**
     * 答题
     * </p>
     *
     * @param paperQueId 问题ID
     * @param examId
     * @param answer     答案选项
     */
    public void httpDoQuestion(String paperQueId, String examId, String answer) {
        addSubscription(apiService.httpDoQuestion(token, paperQueId, examId, answer), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault baseDefault) {
                // The view gets the response's status value, not the whole object, the same as on
                // submit.
                baseView.httpSucceed(FLAG.flag_code1, baseDefault.status);
            }
        });
    }


    /**
     * 交卷
     * </p>
     *
     * @param myExamId
     */
    public void httpSubMitSurvey(String myExamId) {
        addSubscription(apiService.httpSubMitQuantitative(token, myExamId), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault baseDefault) {
                baseView.httpSucceed(FLAG.flag_code3, baseDefault.status);
            }
        });
    }

    /**
     *
     * @param examId
     * @param remainTime 剩余时间
     */
    public void httpSetRemainTime(String examId, long remainTime) {
        // The success handler is empty, so the view is not told that the time was saved.
        addSubscription(apiService.httpSetRemainTime(token, examId, remainTime), new FxSubscriber(baseView) {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
