/*
 * Serves the tracking screens. It loads tracking data and the course preview for a class, loads
 * and submits operation and experience entries for a training, uploads images, and searches past
 * records page by page. Results go to the shared view through httpSucceed or httpSucceedList with
 * a FLAG code. Operation and experience share flag_code3 when loading and flag_code4 when
 * submitting, so the view must remember which one it asked for. The token is read once at
 * construction.
 */
package com.ql.college.ui.offline.presenter;

import android.content.Context;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.file.FilePresenter;
import com.ql.college.ui.offline.bean.BeCourseDetails;
import com.ql.college.ui.offline.bean.BeTracking;
import com.ql.college.ui.offline.bean.BeTrackingRecord;
import com.ql.college.ui.offline.bean.BeTrainingInfo;

import java.util.ArrayList;

public class TrackingPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();
    /**
     * Holds the FilePresenter from the most recent uploadFile call; each call replaces it with a
     * new one.
     */
    private FilePresenter presenter;
    public TrackingPresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 答题跟综数据
     * </p>
     *
     * @param classId 班级Id
     */
    public void httpGetTrackingData(String classId) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetTrackingData(token, classId), new FxSubscriber<BaseEntity<BeTracking>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeTracking> trackingBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code1, trackingBaseEntity.entity);
            }
        });
    }

    /**
     * 跟综--》预习
     * </p>
     *
     * @param classId  班级ID
     */
    public void httpGetCourseInfo(String classId) {
        // The third argument is a fixed 1 on every call. Details come back under flag_code2
        // through httpSucceed, which keeps them apart from uploads, which use flag_code2 through
        // httpSucceedList.
        addSubscription(apiService.httpGetCourseInfo(token, classId, 1), new FxSubscriber<BaseEntity<BeCourseDetails>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeCourseDetails> offlineCourseItemBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code2, offlineCourseItemBaseEntity.entity);
            }
        });
    }

    /**
     * 跟综--》操作
     * </p>
     *
     * @param trainingId 参训Id
     */
    public void httpGetOperationInfo(String trainingId) {
        addSubscription(apiService.httpGetOperationInfo(token, trainingId), new FxSubscriber<BaseEntity<BeTrainingInfo>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeTrainingInfo> subjectInfoBaseEntity) {
                // A null entity is dropped, so the view gets no callback at all and must not wait
                // for one.
                if (subjectInfoBaseEntity.entity != null) {
                    baseView.httpSucceed(FLAG.flag_code3, subjectInfoBaseEntity.entity);
                }
            }
        });
    }

    /**
     * 跟综--》经验
     * </p>
     *
     * @param trainingId 参训Id
     */
    public void httpGetExperience(String trainingId) {
        addSubscription(apiService.httpGetExperience(token, trainingId), new FxSubscriber<BaseEntity<BeTrainingInfo>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeTrainingInfo> subjectInfoBaseEntity) {
                // Uses the same null check and the same flag_code3 as httpGetOperationInfo, so the
                // flag alone cannot tell the view which of the two answered.
                if (subjectInfoBaseEntity.entity != null) {
                    baseView.httpSucceed(FLAG.flag_code3, subjectInfoBaseEntity.entity);
                }
            }
        });
    }

    /**
     * 提交经验
     * </p>
     *
     * @param trainingId  参训Id
     */
    public void httpSubmitExperience(String picIds,String trainingId,String effect) {
        baseView.showfxDialog();
        // The arguments go to the API in the same order as this method's parameters. On success
        // the view gets flag_code4 with an empty string, not null.
        addSubscription(apiService.httpSubminExperience(token, picIds,trainingId,effect), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel trackingBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code4, "");
            }
        });
    }

    /**
     * 提交操作
     * </p>
     *
     * @param trainingId  参训Id
     */
    public void httpSubmitOperation(String picIds,String trainingId,String operation) {
        baseView.showfxDialog();
        // Reports the same flag_code4 and empty string as httpSubmitExperience, so the view sees
        // both submits the same way.
        addSubscription(apiService.httpSubminOperation(token, picIds,trainingId,operation), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel trackingBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code4, "");
            }
        });
    }

    /**
     * 上传文件
     *
     * @param filePath
     */
    public void uploadFile(ArrayList<String> filePath, final Context context) {
        presenter = new FilePresenter(baseView, new FilePresenter.OnImageFileUpdate() {
            @Override
            public void saveFile(ArrayList<BeUploadImg> beUploadImgs) {
                baseView.httpSucceedList(FLAG.flag_code2, beUploadImgs, 1);
            }
        });
        // Configured before startUpdate so it is in place when the upload of filePath begins. The
        // callback then reports the uploaded images under flag_code2.
        presenter.setZip(true, context);
        presenter.startUpdate(filePath);
    }

    /**
     * 查询操作、经验
     * </p>
     *
     * @param pageNum  当前页
     * @param searchWord
     * @param trainId
     */
    public void getTrackingRecord(int pageNum, String searchWord, String trainId) {
        // The API takes searchWord and trainId before pageNum. Items and lastPage are read from the
        // nested page object, so the response must carry one.
        addSubscription(apiService.getTrackingRecord(token, searchWord, trainId, pageNum), new FxSubscriber<BasePageItems<BeTrackingRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeTrackingRecord> beTrackingRecord) {
                // Unlike the other paged calls in these presenters, the request carries no page
                // size. The items and the last-page flag come from page, not from getItems().
                baseView.httpSucceedList(FLAG.flag_list,beTrackingRecord.page.items,beTrackingRecord.page.lastPage);
            }
        });
    }



}
