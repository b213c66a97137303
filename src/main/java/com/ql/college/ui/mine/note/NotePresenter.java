/*
 * Requests one page of the current user's class notes and hands the items and the last-page flag
 * back to the view under flag_list.
 */
package com.ql.college.ui.mine.note;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;

public class NotePresenter extends FxtxPresenter {
    /**
     * Read once in the constructor, so a token changed later is not picked up by this presenter.
     */
    private String token;
    public NotePresenter(OnBaseView view) {
        super(view);
        token = UserInfo.getInstance().getToken();
    }

    public void httpGetNoteList(String title, int trainingType, int offset) {
        // The page size is fixed at 20.
        addSubscription(apiService.httpGetNoteList(token, title, trainingType, 20, offset), new FxSubscriber<BasePageItems<BeNoteItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeNoteItem> data) {
                baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
            }
        });
    }
}
