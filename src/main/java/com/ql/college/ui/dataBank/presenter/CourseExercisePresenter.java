/*
 * Runs a practice test for one chapter: it loads the chapter's questions, submits one answer at a
 * time, and submits the whole test. Each request uses the token captured in the constructor.
 * Results go to the view through httpSucceed, each under its own flag: flag_code1 for the
 * questions, flag_code2 for an answer's status and flag_code3 for the final submit. None of these
 * requests shows the loading dialog.
 */
package com.ql.college.ui.dataBank.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;

public class CourseExercisePresenter extends FxtxPresenter {
   private String token;

    public CourseExercisePresenter(OnBaseView baseView) {
        super(baseView);
        token= UserInfo.getInstance().getToken();
    }

    public void httpGetPracticeTests(String chapterId)
    {
       addSubscription(apiService.httpGetPracticeTests(token,chapterId), new FxSubscriber<BaseEntityList<BaseQuestions>>(baseView) {
           @Override
           public void onSuccess(BaseEntityList<BaseQuestions> baseEntityList) {
               // When the response has no entity the view gets no callback at all, so it keeps
               // whatever it showed before.
               if(baseEntityList.entity!=null)
                   baseView.httpSucceed(FLAG.flag_code1,baseEntityList.entity);

           }
       });
    }
    public void httpDoQuestion(String paperQueId,String examId,String answer)
    {
        addSubscription(apiService.httpDoQuestion(token,paperQueId,examId,answer), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault bd) {

                baseView.httpSucceed(FLAG.flag_code2,bd.status);
            }
        });
    }
    public void httpSubMitSurvey(String myExamId)
    {
        addSubscription(apiService.httpSubmitPracticeTests(token,myExamId), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Only the flag carries meaning here; the payload is null, so the view must not
                // read it.
                baseView.httpSucceed(FLAG.flag_code3,null);
            }
        });
    }
}
