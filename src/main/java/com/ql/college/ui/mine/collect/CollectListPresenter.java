/*
 * Calls the collection API with the user token read at construction. One call fetches a page of
 * collected items for a search key, a resource class and a type; the other toggles the collection
 * of one resource. Results reach the view through httpSucceedList under FLAG.flag_code1 and
 * through httpSucceed under FLAG.flag_code2.
 */
package com.ql.college.ui.mine.collect;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

public class CollectListPresenter extends FxtxPresenter {
    private String tokenCode;

    public CollectListPresenter(OnBaseView view) {
        super(view);
        // The token is read once here; requests made by this presenter keep using that value.
        tokenCode = UserInfo.getInstance().getToken();
    }

    //获取收藏列表
    public void httpGetCollectList(String searchKey,int resourceClassify,int type,int page) {
        addSubscription(apiService.httpGetCollectList(tokenCode, searchKey, resourceClassify,type,page),
            new FxSubscriber<BasePageItems<BaseDefault>>(baseView) {
                @Override
                public void onSuccess(BasePageItems<BaseDefault> t) {
                    baseView.httpSucceedList(FLAG.flag_code1, t.getItems(), t.isLastPage());
                }
            });
    }
    //操作收藏
    public void httpCollectOperate(int resourceClassify, String resourceId) {
        // The progress dialog is shown here, so callers do not need to show it themselves before a
        // toggle.
        baseView.showfxDialog();
        addSubscription(apiService.httpCollectOperate(tokenCode, resourceClassify, resourceId),
            new FxSubscriber<BaseModel>(baseView) {
                @Override
                public void onSuccess(BaseModel t) {
                    // No payload is passed; the view relies only on the flag to know that the
                    // toggle succeeded.
                    baseView.httpSucceed(FLAG.flag_code2, null);
                }
            });
    }
}
