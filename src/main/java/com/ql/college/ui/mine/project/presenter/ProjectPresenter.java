/*
 * Loads the three levels of the project picker: the project list, the jobs of one project, and the
 * projects for a chosen path and job. Each result goes to the view through httpSucceedList with
 * its own flag, code1 to code3, and a last-page value of 0, so the view tells the responses apart
 * by flag.
 */
package com.ql.college.ui.mine.project.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.mine.project.bean.BeDocument;

public class ProjectPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public ProjectPresenter(OnBaseView baseView) {
        super(baseView);
        // Creating the presenter immediately starts the project list request, so the view must be
        // ready for flag_code1 results.
        httpGetProjectPost();
    }

    /**
     * 获取项目 岗位
     */
    public void httpGetProjectPost() {
        addSubscription(apiService.httpGetDocumentList(token),
                new FxSubscriber<BaseList<BeDocument>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BeDocument> beDocumentBaseList) {
                        baseView.httpSucceedList(FLAG.flag_code1, beDocumentBaseList.list, 0);
                    }
                });
    }

    /**
     * 获取项目 路径下的岗位
     */
    public void httpGetProjectPath(String id) {
        addSubscription(apiService.httpGetProjectPath(token, id),
                new FxSubscriber<BaseEntity<BeDocument>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeDocument> beDocumentBaseEntity) {
                        // Only the job list inside the returned entity is passed on, not the
                        // entity itself.
                        baseView.httpSucceedList(FLAG.flag_code2, beDocumentBaseEntity.entity.promoteJobList, 0);

                    }
                });
    }

    /**
     * 项目 岗位项目
     */
    public void httpGetPostList(String pathId, String id) {
        // Of the three requests, only this one shows the loading dialog.
        baseView.showfxDialog();
        addSubscription(apiService.httpGetPostList(token, pathId, id),
                new FxSubscriber<BaseList<BeDocument>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BeDocument> beDocumentBaseList) {
                        baseView.httpSucceedList(FLAG.flag_code3, beDocumentBaseList.list, 0);
                    }
                });
    }
}
