/*
 * Drives an exam in progress for the current user: it loads the paper, saves each answer, stores
 * the remaining time, uploads a hand-in photo and submits. Every call uses the token captured in
 * the constructor. Results go back to the view through httpSucceed with a separate FLAG constant
 * per request, so one view can handle them all in one callback.
 */
package com.ql.college.ui.exam.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.exam.bean.BeSubmitResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExamPresenter extends FxtxPresenter {
    private String token;

    public ExamPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetExamTestPaper(String picId, String examId, String code) {
        baseView.showfxDialog();
        // The literal "1" is always sent in this position, whatever the caller passes.
        addSubscription(apiService.httpGetExamTestPaper(token, picId, "1", examId, code), new FxSubscriber<BaseEntityList<BaseQuestions>>(baseView) {
            @Override
            public void onSuccess(BaseEntityList<BaseQuestions> list) {
                // The picture URL goes out as flag_code5 before the question list as flag_code2,
                // so a view gets the picture before it builds the questions.
                baseView.httpSucceed(FLAG.flag_code5, list.picUrl);
                baseView.httpSucceed(FLAG.flag_code2, list.entity);
            }
        });
    }

    public void httpDoQuestion(String paperQueId, String examId, String answer) {
        addSubscription(apiService.httpDoQuestion(token, paperQueId, examId, answer), new FxSubscriber<BaseDefault>(baseView) {
            @Override
            public void onSuccess(BaseDefault baseList) {
                // Only the server status is passed back, tagged flag_code1; the answer itself is
                // not echoed.
                baseView.httpSucceed(FLAG.flag_code1, baseList.status);
            }
        });
    }

    public void httpSubMitSurvey(String myExamId, String picId) {
        // This goes to the test-paper submit endpoint. Note that picId comes before myExamId.
        addSubscription(apiService.httpSubmitTestPaper(token, picId, myExamId), new FxSubscriber<BaseEntity<BeSubmitResult>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeSubmitResult> baseList) {
                // The submit result is delivered as flag_code3.
                baseView.httpSucceed(FLAG.flag_code3, baseList.entity);
            }
        });
    }

    public void httpSetRemainTime(String examId, long remainTime) {
        // Success is ignored; the call only saves the remaining time on the server.
        addSubscription(apiService.httpSetRemainTime(token, examId, remainTime), new FxSubscriber(baseView) {
            @Override
            public void onSuccess(Object baseList) {

            }
        });
    }

    public void upLoadImg(File file) {
        baseView.showfxDialog();
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addSubscription(AppClient.createFile().upLoadFile(body), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> list) {
                // The photo upload result is tagged flag_code4 here, because flag_code2 already
                // carries the question list in this presenter.
                baseView.httpSucceed(FLAG.flag_code4, list.entity);
            }
        });
    }
}
