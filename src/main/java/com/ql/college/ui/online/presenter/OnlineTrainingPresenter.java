package com.ql.college.ui.online.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.online.bean.BeOnlineItem;

public class OnlineTrainingPresenter extends FxtxPresenter{

    private final String token= UserInfo.getInstance().getToken();

    public OnlineTrainingPresenter(OnBaseView fxView) {
        super(fxView);
    }

    public void httpGetOnlineTrainingList(final int mPageNum){
        // The training list is paged 15 items at a time, unlike the 20 used for course tests.
        addSubscription(apiService.httpGetOnLineTrainingList(token,mPageNum,15), new FxSubscriber<BasePageItems<BeOnlineItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeOnlineItem> model) {
                baseView.httpSucceedList(FLAG.flag_list,model.getItems(),model.isLastPage());
            }
        });
    }

    /**收藏*/
    public void httpCollectOperate(final String id){
        baseView.showfxDialog();
        // 0 is passed as the second argument of the collect call. Success reports flag_code1 with
        // the id, so the view learns which item succeeded, not the resulting state.
        addSubscription(apiService.httpCollectOperate(token,0,id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code1,id);
            }
        });
    }

}
