/*
 * Settings menu with three rows: change password, the bound-device list, and logout. Each row
 * opens another page through goToPageActivity, except logout, which first asks for confirmation in
 * an FxDialog. Confirming clears the login state, closes the open activities and opens
 * LoginActivity; cancelling dismisses the dialog.
 */
package com.ql.college.ui.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.login.AlertPwdActivity;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.util.ActivityUtil;

/**
 * 设置功能
 */
public class SettingFunctionActivity extends FxActivity {


    @Override
    protected void initView() {
        setContentView(R.layout.activity_setting_function);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.str_tit_setting);
    }

    @OnClick({R.id.tv_update_psd, R.id.tv_bindPhone, R.id.tv_eit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_psd:
                goToPageActivity(AlertPwdActivity.class);
                break;
            case R.id.tv_bindPhone:
                //绑定设备入口
                goToPageActivity(EquipmentListActivity.class);
                break;
            case R.id.tv_eit://退出登录
                // The dialog is built anew on every tap and its two buttons are overridden inline;
                // only the right one logs out.
                FxDialog dialog = new FxDialog(context) {
                    @Override
                    public void onRightBtn(int id) {
                        // Logout runs in three steps: clear the user data, finish all activities
                        // through ActivityUtil, then open LoginActivity from this activity.
                        UserInfo.getInstance().exitLogin();
                        ActivityUtil.getInstance().finishAllActivity();
                        SettingFunctionActivity.this.goToPageActivity(LoginActivity.class);
                    }

                    @Override
                    public void onLeftBtn(int id) {
                        // The left button closes through the activity's dismissfxDialog rather
                        // than through the dialog object itself.
                        SettingFunctionActivity.this.dismissfxDialog();
                    }
                };
                dialog.setTitle(R.string.fx_dia_exit_login);
                dialog.show();
                break;
        }
    }
}
