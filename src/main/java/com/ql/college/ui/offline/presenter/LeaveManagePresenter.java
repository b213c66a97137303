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
     * @param leaveLevel    0年假1事假2病假3婚假4丧假
     * @param leaveReasion  备注
     * @param pleaseLeaveTm 开始时间
     * @param resumptionTm  结束时间
     */
    public void httpLeaveApply(String leaveLevel, String leaveReasion, String pleaseLeaveTm, String resumptionTm) {
        baseView.showfxDialog();
        // Arguments pass through in the same order as the parameters. Success carries no data,
        // only flag_code1.
        addSubscription(apiService.httpLeaveApply(token, leaveLevel, leaveReasion, pleaseLeaveTm, resumptionTm), new FxSubscriber<BaseModel>(baseView) {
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
     * @param d          1.全部请假,2.待审核,3.请假同意4，不同意
     */
    public void httpGetLeaveList(String d) {
        // The filter d is sent as given. The list is not paged, so the third argument is a fixed 0
        // rather than a last-page flag.
        addSubscription(apiService.httpGetLeaveList(token, d), new FxSubscriber<BaseList<BeLeaveManage>>(baseView) {
            @Override
            public void onSuccess(BaseList<BeLeaveManage> baseList) {
                baseView.httpSucceedList(FLAG.flag_list, baseList.list, 0);
            }
        });
    }
}
