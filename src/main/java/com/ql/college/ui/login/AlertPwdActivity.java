/*
 * Lets the user change their password. The button handler checks that all three fields are filled,
 * then isEdit vets the new password and its repeat before the presenter sends the new and old
 * passwords. On success the user is logged out, every activity is closed and LoginActivity opens.
 * The presenter's subscriptions are dropped in onDestroy.
 */
package com.ql.college.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.presenter.AlertPresenter;
import com.ql.college.util.ActivityUtil;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.PassWordUtils;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;

/**
 * 修改密码
 */

public class AlertPwdActivity extends FxActivity {

    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd1)
    EditText newPwd1;

    AlertPresenter presenter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_alert);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        presenter = new AlertPresenter(this);
        setTitle(R.string.str_tit_alert);
    }

    @OnClick({R.id.btn_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                // isEdit runs only after this fill check passes.
                if (!CheckUtil.checkEditText(context, oldPwd, newPwd, newPwd1)) return;
                if (isEdit()) {
                    // The new password is the first argument and the old one the second.
                    presenter.alertPwd(CheckUtil.getTextString(newPwd), CheckUtil
                            .getTextString(oldPwd));
                }
                break;
        }
    }

    /**
     * A true result from psdCheck rejects the new password, and a mismatch with the repeat field
     * is rejected next. Each rejection shows its own toast and returns false.
     */
    public boolean isEdit() {
        if (PassWordUtils.psdCheck(newPwd.getText().toString())) {
            ToastUtil.showToast(context, getString(R.string.str_forget_str1));
            return false;
        }

        if (!StringUtil.sameStr(newPwd.getText().toString(), newPwd1.getText().toString())) {
            ToastUtil.showToast(context, getString(R.string.fx_toast_pwd));
            return false;
        }
        return true;
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        // No flag is checked, so every success callback forces a fresh login with the new
        // password.
        super.httpSucceed(flag, data);
        ToastUtil.showToast(context, "密码修改成功，请重新登录");
        UserInfo.getInstance().exitLogin();
        ActivityUtil.getInstance().finishAllActivity();
        IntentJumpUtil.getInstance().startBaseActivity(context, LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Drops the presenter's pending requests before the activity is torn down.
        presenter.onUnsubscribe();
        super.onDestroy();
    }
}
