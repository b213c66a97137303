/*
 * Requests the paged study-record list and, for a chosen record, its details, and forwards each
 * result to the attached view. List pages go through httpSucceedList with FLAG.flag_list, and a
 * detail goes through httpSucceed with FLAG.flag_code1.
 */
package com.ql.college.ui.mine.file.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.mine.file.adapter.BeStudyFile;

public class StudyFilePresenter extends FxtxPresenter {

    /**
     * Read once when the presenter is built, so every request from this instance sends that same
     * token.
     */
    String token = UserInfo.getInstance().getToken();

    public StudyFilePresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * Pages are fixed at 30 records. searchWord and dateStr are passed through unchanged as
     * filters, and the last-page flag is handed to the view with the items.
     */
    public void httpStudyFile(String searchWord, String dateStr, int pageNum) {
        addSubscription(apiService.httpStudyFile(token, searchWord, dateStr, pageNum, 30),
                new FxSubscriber<BasePageItems<BeStudyFile>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeStudyFile> entity) {
                        baseView.httpSucceedList(FLAG.flag_list, entity.getItems(), entity.isLastPage());
                    }
                });
    }


    /**
     * The type picks one of three endpoints, each returning a BeStudyFile, so the view handles all
     * three detail kinds under one flag.
     */
    public void httpStudyFileDetails(int type, String id) {
        // 1: offline, 2: live, otherwise online
        addSubscription(type == 1 ? apiService.httpStudyFileOfflineDetails(token, id)
                        : type == 2 ? apiService.httpStudyFileLiveOnlineDetails(token, id)
                        : apiService.httpStudyFileOnLineDetails(token, id),
                new FxSubscriber<BaseEntity<BeStudyFile>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeStudyFile> entity) {
                baseView.httpSucceed(FLAG.flag_code1, entity.entity);
            }
        });
    }
}
