/*
 * Loads paged exam lists, paged exam records and exam details, and uploads a photo for the current
 * user. The token is read once when the presenter is built, so a later login change is not seen by
 * an existing instance. Each request is registered through addSubscription. Success results go
 * back to the view through httpSucceed or httpSucceedList, tagged with a FLAG constant.
 */
package com.ql.college.ui.exam.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.exam.bean.BeExamDetails;
import com.ql.college.ui.exam.bean.BeExamList;
import com.ql.college.ui.exam.bean.BeExamRecode;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExamListPresenter extends FxtxPresenter {
    private String token;

    public ExamListPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetExamList(String trainId,int status, int page) {
        String s = "";
        // Status 1 and 2 send an empty filter; any other status is sent as text, for example 3
        // becomes "3". Pages are fixed at 20 items.
        if (status!=1&&status!=2)s = status+"";
        addSubscription(apiService.httpGetExamList(token, trainId,s, 20, page), new FxSubscriber<BasePageItems<BeExamList>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeExamList> baseEntity) {
                baseView.httpSucceedList(FLAG.flag_list, baseEntity.getItems(),baseEntity.isLastPage());
            }
        });
    }

    public void httpGetExamDetails(String id, String code) {
        // Note the argument order: code goes before id.
        addSubscription(apiService.httpGetExamDetails(token, code, id), new FxSubscriber<BaseEntity<BeExamDetails>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeExamDetails> list) {
                baseView.httpSucceed(FLAG.flag_code1, list.entity);
            }
        });
    }

    public void upLoadImg(File file) {
        // Only the upload shows the progress dialog; the list and detail requests do not.
        baseView.showfxDialog();
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addSubscription(AppClient.createFile().upLoadFile(body), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> list) {
                // The upload result is tagged flag_code2, which differs from ExamPresenter's tag
                // for the same upload.
                baseView.httpSucceed(FLAG.flag_code2, list.entity);
            }
        });
    }

    public void httpGetExamRecodeList(String id, int status, int page) {
        // Unlike the exam list, status is passed through unchanged. The result uses the same
        // flag_list tag, so a view that makes both requests cannot tell them apart by flag.
        addSubscription(apiService.httpGetExamRecodeList(token, id, status, 20, page), new FxSubscriber<BasePageItems<BeExamRecode>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeExamRecode> baseEntity) {
                baseView.httpSucceedList(FLAG.flag_list, baseEntity.getItems(),baseEntity.isLastPage());
            }
        });
    }
}
