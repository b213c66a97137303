/*
 * Logs in with account, password and device details, and passes the returned user entity to the
 * view with code1.
 */
package com.ql.college.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.BeUser;
import com.ql.college.util.EquipmentUtil;

import rx.Observable;

public class LoginPresenter extends FxtxPresenter {


    public LoginPresenter(OnBaseView baseView) {
        super(baseView);
    }

    public void httpLogin(String account, String pwd,int url) {
        String brand = EquipmentUtil.getEquipmentBrand();
        String model = EquipmentUtil.getEquipmentModel();
        baseView.showfxDialog();
        // A url of 1 uses the first login endpoint and any other value uses the new one; both get
        // the serial number and a "brand:model" string, so brand A and model B give "A:B", plus a
        // fixed 0.
        Observable<BaseEntity<BeUser>> observable=url==1?apiService.httpLogin(account, pwd, EquipmentUtil.getSerialNumber(), brand + ":" + model, 0):apiService.httpLoginNew(account, pwd, EquipmentUtil.getSerialNumber(), brand + ":" + model, 0);
        addSubscription(observable, new FxSubscriber<BaseEntity<BeUser>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUser> beUserBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code1, beUserBaseEntity.entity);
            }
        });
    }
}
