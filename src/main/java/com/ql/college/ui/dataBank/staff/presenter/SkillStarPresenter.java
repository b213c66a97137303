/*
 * Runs one request per search with the user's token, search word and year, and passes the returned
 * section list to the view without showing a loading dialog first.
 */
package com.ql.college.ui.dataBank.staff.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.contants.UserInfo;

/**
 * Skill star search by keywords and year. Results come as keyed sections under flag_code2, the
 * only flag this presenter uses.
 */
public class SkillStarPresenter extends FxtxPresenter {

    /**
     * The token is read once at construction, so every search from this instance sends that same
     * token.
     */
    private String token = UserInfo.getInstance().getToken();

    public SkillStarPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 搜索后台人员列表(技能之星)
     */
    public void httpGetSkillStarList(String searchWord, String year) {
        addSubscription(apiService.httpGetSkillStarList(token, searchWord, year),
                new FxSubscriber<BaseList<BaseKeyList<BasePersonnel>>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseKeyList<BasePersonnel>> baseList) {
                        baseView.httpSucceedList(FLAG.flag_code2, baseList.list, 0);
                    }
                });
    }
}
