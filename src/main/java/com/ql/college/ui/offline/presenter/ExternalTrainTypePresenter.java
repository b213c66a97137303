/*
 * Loads the external-training categories and a paged, filterable list of external trainings for
 * the view. The category list sends no token and is reported under flag_code2 with state 0. The
 * training list sends the token, a type id, a title filter and a page number with a page size of
 * 20, and it is reported under flag_list.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeCourseItem;

public class ExternalTrainTypePresenter extends FxtxPresenter {

    /**
     * Read once in the constructor; only the training list sends it.
     */
    private String token;


    public ExternalTrainTypePresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    //外部分类
    public void httpGetExternalTrainTypeList() {
        // Neither request shows the progress dialog.
        addSubscription(apiService.httpGetExternalTrainTypeList(),
                new FxSubscriber<BaseList<BaseDefault>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseDefault> beList) {
                        baseView.httpSucceedList(FLAG.flag_code2, beList.list, 0);
                    }
                });
    }


    public void httpGetExternalTrainList(String externalTrainingTypeId, String externalTrainingTitle, int pageNo) {
        addSubscription(
                apiService.httpGetExternalTrainList(token, externalTrainingTypeId, externalTrainingTitle, pageNo, 20),
                new FxSubscriber<BasePageItems<BeCourseItem>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeCourseItem> list) {
                        baseView.httpSucceedList(FLAG.flag_list, list.getItems(), list.isLastPage());
                    }
                });
    }

}
