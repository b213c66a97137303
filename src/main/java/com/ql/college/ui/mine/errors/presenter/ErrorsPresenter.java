/*
 * Sends three error-question requests to the API service with the user's token and routes each
 * result back to the attached view. The list call reports one page of items with a last-page flag.
 * The question-fetch call shows a loading dialog and passes the question entity under flag_code1.
 * The delete call sends its request and does nothing with the result. Each request is registered
 * through addSubscription with an FxSubscriber built from the same view.
 */
package com.ql.college.ui.mine.errors.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.mine.errors.adapter.BeError;

public class ErrorsPresenter extends FxtxPresenter {
    private String token;

    public ErrorsPresenter(OnBaseView baseView) {
        super(baseView);
        // The token is read once here, and every later request from this presenter uses this
        // value.
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetWrongTopicList(String searchWord, int sourceType, String typeCode, int page) {
        // Page size is fixed at 20; the page number is passed through unchanged.
        addSubscription(apiService.httpGetWrongTopicList(token, searchWord, sourceType, typeCode, 20, page),
                new FxSubscriber<BasePageItems<BeError>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeError> data) {
                        baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
                    }
                });
    }

    public void httpGetErrorTests(int _type, String _id) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetErrorTests(token, _type, _id),
                new FxSubscriber<BaseEntityList<BaseQuestions>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntityList<BaseQuestions> data) {
                        if (data.entity != null) {
                            baseView.httpSucceed(FLAG.flag_code1, data.entity);
                        }
                    }
                });
    }

    public void httpDeleteErrorTests(String questionId, int _type, String _id) {
        addSubscription(apiService.httpDeleteErrorTests(token, questionId, _type, _id),
                new FxSubscriber<BaseModel>(baseView) {
                    @Override
                    public void onSuccess(BaseModel data) {
                    }
                });
    }
}
