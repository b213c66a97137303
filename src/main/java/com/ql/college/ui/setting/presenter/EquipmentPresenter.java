/*
 * Loads the current user's bound devices and unbinds a device by id, and reports each success back
 * to the view through its callbacks. The token is read once in the constructor, so every later
 * request uses that same value.
 */
package com.ql.college.ui.setting.presenter;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.setting.bean.BeDevice;

/**
 * 关于设备
 */
public class EquipmentPresenter extends FxtxPresenter {
    
    private  String token;
    public EquipmentPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    // 绑定设备列表
    public void httpGetBoundDeviceList(){
        addSubscription(apiService.httpGetBoundDeviceList(token), new FxSubscriber<BaseList<BeDevice>>(baseView) {
            @Override
            public void onSuccess(BaseList<BeDevice> model) {
                // The list is always reported with a total of one page, so the view has no further
                // pages to load.
                baseView.httpSucceedList(FLAG.flag_list, model.list, 1);
            }
        });
    }

    // 解绑设备
    public void httpUnbindDevice(String id){
        // Only the unbind request shows the progress dialog. Success is reported with flag_code1
        // and an empty message.
        baseView.showfxDialog();
        addSubscription(apiService.httpUnbindDevice(token,id), new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code1, "");
            }
        });
    }

}
