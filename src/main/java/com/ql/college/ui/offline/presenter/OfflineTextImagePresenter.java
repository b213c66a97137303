/*
 * Fetches one list of content for a reference id, choosing the notes request or the preparation
 * request by type, and passes the list to the view under flag_list.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseContent;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;

//线下笔记与预习
public class OfflineTextImagePresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public OfflineTextImagePresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 线下笔记
     * </p>
     *
     * @param type 1 笔记，　　２　预习
     */
    public void httpGetOffLineMessage(int type, String refId) {
        baseView.showfxDialog();
        // Type 1 selects the notes call and type 2 the preparation call. Both reply with the same
        // BaseList<BaseContent> shape, so one subscriber serves either request.
        addSubscription(type == 1 ? apiService.httpGetOfflineNotes(token, refId)
                : type == 2 ? apiService.httpGetOfflinePreparedness(token, refId) : null,
                new FxSubscriber<BaseList<BaseContent>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseContent> baseContents) {
                baseView.httpSucceedList(FLAG.flag_list, baseContents.list, 1);
            }

        });
    }
}
