/*
 * Lists works for a training, fetches a course group and its paged detail entries, posts a text
 * entry, and uploads images. The network calls subscribe through the shared service and report to
 * the view with flags. Uploads go through a FilePresenter, whose callback reports the uploaded
 * images. The token is read once at construction.
 */
package com.ql.college.ui.offline.presenter;

import android.content.Context;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.file.FilePresenter;
import com.ql.college.ui.offline.bean.BeHelpInfo;
import com.ql.college.ui.offline.bean.BeHelpItem;
import com.ql.college.ui.record.BeRecord;

import java.util.ArrayList;

public class ClassShowPresenter extends FxtxPresenter {

    private String token;
    /**
     * Each uploadFile call replaces this, so only the latest upload's FilePresenter is held.
     */
    private FilePresenter presenter;

    public ClassShowPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetWorksList(String trainingId) {
        addSubscription(
                apiService.httpGetWorksList(token, trainingId),
                new FxSubscriber<BaseList<BeRecord>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BeRecord> list) {
                        // The works list is not paged. It is reported as a list with a fixed state
                        // of 1.
                        baseView.httpSucceedList(FLAG.flag_list, list.list,1);
                    }
                });
    }

    public void httpGetTrainingCourseGroup(String trainingCourseId) {
        // Group fetch, detail paging and posting show the progress dialog. The works list does
        // not.
        baseView.showfxDialog();
        addSubscription(
                apiService.httpGetTrainingCourseGroup(token, trainingCourseId),
                new FxSubscriber<BaseEntity<BeHelpInfo>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeHelpInfo> entity) {
                        baseView.httpSucceed(FLAG.flag_code1, entity.entity);
                    }
                });
    }

    /**
     * Page size is 20. pageNum comes before the size, and the course id is last in the call.
     */
    public void httpGetTrainingCourseDetailList(String trainingCourseId, int pageNum) {
        baseView.showfxDialog();
        addSubscription(
                apiService.httpGetTrainingCourseDetailList(token,  pageNum,20, trainingCourseId),
                new FxSubscriber<BasePageItems<BeHelpItem>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeHelpItem> assessList) {
                        // Passes the response's last-page indicator as the state, as the other
                        // paged lists do.
                        baseView.httpSucceedList(FLAG.flag_list, assessList.getItems(), assessList.isLastPage());
                    }
                });
    }

    /**
     * A constant 1 is sent between the content and the course id.
     */
    public void httpAddTrainingCourseDetails(String content, String trainingCourseId) {
        baseView.showfxDialog();
        addSubscription(
                apiService.httpAddTrainingCourseDetails(token, content, 1, trainingCourseId),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        baseView.httpSucceed(FLAG.flag_code2, null);
                    }
                });
    }



    public void uploadFile(ArrayList<String> paths, Context context) {
        // The callback hands the uploaded image list to the view under flag_code2 with state 1.
        presenter = new FilePresenter(baseView, new FilePresenter.OnImageFileUpdate() {
            @Override
            public void saveFile(ArrayList<BeUploadImg> imgList) {
                baseView.httpSucceedList(FLAG.flag_code2, imgList, 1);
            }
        });
        // setZip is applied before startUpdate so that it is in effect for this upload.
        presenter.setZip(true, context);
        presenter.startUpdate(paths);
    }

}
