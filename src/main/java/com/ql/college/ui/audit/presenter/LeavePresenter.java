/*
 * Serves the leave-request screen. It loads course details and an existing audit record, uploads
 * an attachment image and submits a leave application. Each call shows the view's dialog and
 * reports success through httpSucceed with its own flag: flag_code2 for the course, flag_code5 for
 * the audit record, flag_code4 for submission and flag_code1 for the upload. This lets one view
 * callback tell them apart. The upload goes through AppClient.createFile() rather than apiService
 * and sends no token.
 */
package com.ql.college.ui.audit.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.audit.bean.BeAuditData;
import com.ql.college.ui.offline.bean.BeCourseDetails;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LeavePresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public LeavePresenter(OnBaseView view) {
        super(view);
    }

    /**
     * 查询训练详情
     */
    public void httpGetCourseInfo(String id) {
        baseView.showfxDialog();
        // The third argument is fixed at 1 for every course lookup made here.
        addSubscription(apiService.httpGetCourseInfo(token, id, 1), new FxSubscriber<BaseEntity<BeCourseDetails>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeCourseDetails> beCourseDetails) {
                baseView.httpSucceed(FLAG.flag_code2,beCourseDetails.entity);
            }
        });
    }

    /**
     * 查询审批详情
     */
    public void httpGetApprovalDetails(String id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetAuditData(token, id), new FxSubscriber<BaseEntity<BeAuditData>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeAuditData> entity) {
                // This uses the same request as ApprovalDetailsPresenter but reports under
                // flag_code5, so the result does not collide with this presenter's flag_code1
                // upload result.
                baseView.httpSucceed(FLAG.flag_code5, entity.entity);
            }
        });
    }

    /**
     * 请假申请
     */
    public void httpLeaveApply(String description, String startDate, String endDate, String picUrl, String taskId) {
        baseView.showfxDialog();
        addSubscription(apiService.httpLeaveApply(token, description, startDate, endDate, picUrl, taskId), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel entity) {
                // Only the fact of success is passed on; the response body is dropped and null is
                // sent as the result.
                baseView.httpSucceed(FLAG.flag_code4,null);
            }
        });
    }

    public void upLoadImg(File file) {
        baseView.showfxDialog();
        // The whole file becomes one multipart part under the form field "file", keeping the
        // file's own name as the filename.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), body);
        addSubscription(AppClient.createFile().upLoadFile(photo), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> entity) {
                baseView.httpSucceed(FLAG.flag_code1,entity.entity);
            }
        });
    }
}
