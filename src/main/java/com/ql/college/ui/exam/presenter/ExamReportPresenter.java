/*
 * Fetches one exam or test report by id for the current user. The type argument picks the
 * endpoint, and the report is returned to the view as flag_entity.
 */
package com.ql.college.ui.exam.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.exam.bean.BeExamReportEntity;

/**
 * 考试、测试报告
 */

public class ExamReportPresenter extends FxtxPresenter {
    private String token;

    public ExamReportPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetExamReportDetails(int type, String id) {
        // type 1: 考试报告, type 2: 测试报告
        addSubscription(type == 1 ? apiService.httpGetExamReportDetails(token, id)
                        : type == 2 ? apiService.httpGetTestsReportDetails(token, id) : null,
                new FxSubscriber<BaseEntity<BeExamReportEntity>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeExamReportEntity> baseEntity) {
                        // Both report kinds come back as the same entity type under the same flag,
                        // so the view does not need to know which endpoint answered.
                        baseView.httpSucceed(FLAG.flag_entity, baseEntity.entity);
                    }
                });
    }
}
