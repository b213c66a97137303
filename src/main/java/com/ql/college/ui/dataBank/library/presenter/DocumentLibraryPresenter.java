/*
 * Fetches document lists for the library screens and hands the results to the attached view. The
 * user token is read once, in the constructor, so this instance does not see later token changes.
 * Both requests show the view's loading dialog first and report success as FLAG.flag_list through
 * httpSucceedList.
 */
package com.ql.college.ui.dataBank.library.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;

public class DocumentLibraryPresenter extends FxtxPresenter {
    private String tokenCode;
    public DocumentLibraryPresenter(OnBaseView baseView) {
        super(baseView);
        tokenCode= UserInfo.getInstance().getToken();
    }

    public void httpGetDocumentList()
    {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetDocumentList(), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> bl) {
                // This list has no paging, so the last-page argument is always 0.
                baseView.httpSucceedList(FLAG.flag_list,bl.list,0);
            }
        });

    }

    public void httpGetDocList(String documentTypeID,int pageNum)
    {
        baseView.showfxDialog();
        // Page size is fixed at 20; the page's isLastPage value is passed on so the view can end
        // its refresh and load-more.
        addSubscription(apiService.httpGetDocList(tokenCode,documentTypeID,pageNum,20), new FxSubscriber<BasePageItems<BeDocItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeDocItem> o) {
                baseView.httpSucceedList(FLAG.flag_list,o.getItems(),o.isLastPage());
            }
        });

    }
}
