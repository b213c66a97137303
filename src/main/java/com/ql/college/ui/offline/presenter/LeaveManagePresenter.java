package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeLeaveManage;

public class LeaveManagePresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();

    public LeaveManagePresenter(OnBaseView onBaseView) {
        super(onBaseView);
    }

    /**
     * 请假管理-新增请假申请
     * </p>
     *
     * @param leaveReason 备注
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param trainId
     */
    public void httpLeaveApply(String leaveReason, String startTime, String endTime, String trainId) {
        baseView.showfxDialog();
        // Arguments pass through in the same order as the parameters. Success carries no data,
        // only flag_code1.
        addSubscription(apiService.httpLeaveApply(token, leaveReason, startTime, endTime, trainId), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_code1, null);
            }
        });
    }


    /**
     * 请假历史记录
     * </p>
     *
     * @param trainId
     */
    public void httpGetLeaveList(String trainId) {
        // The train id is sent as given. The list is not paged, so the third argument is a fixed 0
        // rather than a last-page flag.
        addSubscription(apiService.httpGetLeaveList(token, trainId), new FxSubscriber<BaseList<BeLeaveManage>>(baseView) {
            @Override
            public void onSuccess(BaseList<BeLeaveManage> baseList) {
                baseView.httpSucceedList(FLAG.flag_list, baseList.list, 0);
            }
        });
    }
}
