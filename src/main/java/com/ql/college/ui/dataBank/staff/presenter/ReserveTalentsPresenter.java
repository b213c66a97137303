/*
 * Backs the reserve talent screens with three independent requests that share one token. A
 * filtered search returns keyed sections under flag_code1. A station list and a single person's
 * details both arrive under flag_code2, through httpSucceedList and httpSucceed respectively,
 * which is how the view tells them apart. Only the station and detail requests show the dialog
 * first.
 */
package com.ql.college.ui.dataBank.staff.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.dataBank.staff.bean.BeReserve;

public class ReserveTalentsPresenter extends FxtxPresenter {

    /**
     * The token is read once at construction, so a token changed later is not sent by this
     * instance.
     */
    private String token = UserInfo.getInstance().getToken();

    public ReserveTalentsPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 搜索后台人员列表(储备人才)
     */
    public void httpGetReserveList(String searchWord, String isAll, String advanceId, String stationId) {
        // The search word, isAll, advance id and station id are passed to the request unchanged.
        addSubscription(apiService.httpGetReserveList(token, searchWord, isAll, advanceId, stationId),
                new FxSubscriber<BaseList<BaseKeyList<BasePersonnel>>>(baseView) {
                    @Override
                    public void onSuccess(BaseList<BaseKeyList<BasePersonnel>> baseList) {
                        baseView.httpSucceedList(FLAG.flag_code1, baseList.list, 0);
                    }
                });
    }

    /**
     * 获取岗位
     */
    public void httpGetStationList() {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetStationList(token), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> baseList) {
                baseView.httpSucceedList(FLAG.flag_code2, baseList.list, 0);
            }
        });
    }

    /**
     * 储备人才详情
     */
    public void httpGetReserveDetails(String staffId) {
        baseView.showfxDialog();
        addSubscription(apiService.httpGetReserveDetails(token, staffId), new FxSubscriber<BaseEntity<BeReserve>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeReserve> beReserve) {
                // Only the entity inside the wrapper reaches the view.
                baseView.httpSucceed(FLAG.flag_code2, beReserve.entity);
            }
        });
    }
}
