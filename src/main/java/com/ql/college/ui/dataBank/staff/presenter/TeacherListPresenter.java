/*
 * Sends one request per search with the token, search word and teacher type, and passes the
 * returned keyed sections to the view without showing a loading dialog first.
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
 * Teacher search by keywords and teacher type. Results come as keyed sections under flag_code2.
 */
public class TeacherListPresenter extends FxtxPresenter {

    /**
     * The token is read once at construction, so a token changed later is not sent by this
     * instance.
     */
    private String token = UserInfo.getInstance().getToken();

    public TeacherListPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 搜索教师后台列表
     */
    public void httpGetTeacherList(String searchWord, String teacherType) {
        addSubscription(apiService.httpGetTeacherList(token, searchWord, teacherType),
                new FxSubscriber<BaseList<BaseKeyList<BasePersonnel>>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseKeyList<BasePersonnel>> baseList) {
                        baseView.httpSucceedList(FLAG.flag_code2, baseList.list, 0);
                    }
                });
    }
}
