/*
 * Loads expert data in two steps. Creating the presenter requests the expert levels and tags and
 * delivers them under flag_code1. It then requests the staff list for the first level and first
 * tag, which arrives as keyed sections under flag_code2. The view can call httpExpertStaffList
 * again with other filters, and those results arrive under the same flag.
 */
package com.ql.college.ui.dataBank.staff.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;

public class ExpertListPresenter extends FxtxPresenter {

    /**
     * The token is read once at construction and is shared by both requests.
     */
    private String token = UserInfo.getInstance().getToken();

    public ExpertListPresenter(OnBaseView baseView) {
        super(baseView);
        // The request starts inside the constructor, so the view must already be able to show a
        // dialog and receive callbacks when it creates this presenter.
        httpExpertLevelList();
    }

    /**
     * 专家列表预加载接口
     */
    public void httpExpertLevelList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpExpertLevelList(token), new FxSubscriber<BeanAuthList>(baseView) {
            @Override
            public void onSuccess(BeanAuthList authList) {
                baseView.httpSucceed(FLAG.flag_code1, authList);
                baseView.showfxDialog();
                // The first level and the first tag, with empty keywords, select the initial staff
                // list, which arrives under flag_code2. An empty level or tag list names none.
                String levelId = authList.list.isEmpty() ? null : authList.list.get(0).id;
                String tagId = authList.tagList.isEmpty() ? null : authList.tagList.get(0).id;
                httpExpertStaffList(levelId, tagId, "");
            }
        });
    }

    /**
     * 获取专家列表
     */
    public void httpExpertStaffList(String expertLevelId, String businessTagId, String keywords) {
        // Keywords may be empty, as in the initial load, and any id may be null when its list came
        // back empty.
        addSubscription(apiService.httpExpertStaffList(token, expertLevelId, businessTagId, keywords),
                new FxSubscriber<BaseList<BaseKeyList<BasePersonnel>>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseKeyList<BasePersonnel>> baseList) {
                        baseView.httpSucceedList(FLAG.flag_code2, baseList.list, 0);
                    }
                });
    }
}
