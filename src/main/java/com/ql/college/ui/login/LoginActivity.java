/*
 * Logs the user in. It fills the phone and password fields from stored user data and lets a
 * checkbox toggle password visibility. A login is sent once the agreement box is ticked and both
 * fields are filled. A flag_code1 reply whose bindingFlag is "1" opens a dialog whose right button
 * logs in again with mode 2. Any other reply stores the user and goes to ForgetActivity on first
 * login or to MainActivity otherwise. Links open password recovery and the agreement page, and a
 * returning result can refill the phone.
 */
package com.ql.college.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.presenter.LoginPresenter;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.SpUtil;
import com.ql.college.util.ToastUtil;

public class LoginActivity extends FxPresenterActivity<LoginPresenter> {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_psd)
    EditText edPsd;
    @BindView(R.id.tv_isRead)
    CheckBox isRead;
    @BindView(R.id.rb_yan)
    CheckBox rbYan;
    private String username;
    private String password;
    private FxDialog dialog;
    private SpUtil spUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the presenter is already set while the base onCreate
        // runs.
        presenter = new LoginPresenter(this);
        super.onCreate(savedInstanceState);
        spUtil = new SpUtil(context);
        // The stored phone is set here, then set again below only when it is non-empty; that
        // second pass also moves the cursor to the end.
        edPhone.setText(spUtil.getUser().getPhone());

        String $username = new SpUtil(this).getUser().getPhone();
        String $password = new SpUtil(this).getUser().getPassword();
        if (!TextUtils.isEmpty($username)) {
            edPhone.setText($username);
            edPhone.setSelection(edPhone.getText().length());
        }
        if (!TextUtils.isEmpty($password)) {
            edPsd.setText($password);
            edPsd.setSelection(edPsd.getText().length());
        }

        // Checked shows the password as plain text; unchecked restores the password variation.
        rbYan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    edPsd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }

                // Puts the cursor back at the end after the input type changes.
                Selection.setSelection(edPsd.getText(), edPsd.getText().length());
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
    }

    @OnClick({R.id.btn_login, R.id.forget_pwd, R.id.tv_clause})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                username = edPhone.getText().toString();
                password = edPsd.getText().toString();
                // The agreement box is tested before the fields, so an unticked box blocks login
                // even when both fields are filled.
                if (!isRead.isChecked()) {
                    ToastUtil.showToast(context, "请务必登录前阅读《用户协议和隐私政策》");
                    return;
                }
                if (CheckUtil.checkEditText(context, edPhone, edPsd)) {
                    // Mode 1 is sent here; mode 2 is sent only from the device-binding dialog
                    // below.
                    presenter.httpLogin(username, password, 1);
                }
                break;
            case R.id.forget_pwd:
                goToPageActivity(FindPasswordActivity.class);
                break;
            case R.id.tv_clause:
                goToPageActivity(ProtocolActivity.class);
                break;
        }
    }

    @Override
    public void httpSucceed(final int flag, Object data) {
        super.httpSucceed(flag, data);
        if (flag == presenter.FLAG.flag_code1) { //登录
            BeUser userInfo = (BeUser) data;
            // A null user skips the dialog and falls through to the else branch.
            if (userInfo != null && "1".equals(userInfo.getBindingFlag())) {
                dialog = new FxDialog(context) {
                    @Override
                    public void onRightBtn(int index) {
                        super.onRightBtn(index);
                        username = edPhone.getText().toString();
                        password = edPsd.getText().toString();
                        // The fields are read again at tap time, so edits made while the dialog is
                        // open are used.
                        if (CheckUtil.checkEditText(LoginActivity.this.context, edPhone, edPsd)) {
                            presenter.httpLogin(username, password, 2);
                        }
                    }
                };
                dialog.setTitle("温馨提示");
                dialog.setMessage("是否绑定当前设备");
                dialog.show();
            } else {
                // The user is stored before the null check, and this screen finishes only when a
                // user object came back.
                UserInfo.getInstance().loginUser(userInfo, true);
                if (userInfo != null) {
                    if (userInfo.getFirstLogin()) {
                        //首次登陆需设置密码
                        goToPageActivity(ForgetActivity.class);
                    } else {
                        goToPageActivity(MainActivity.class);
                    }
                    finishActivity();
                } else
                    ToastUtil.showToast(context, R.string.fx_data_error);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 1029 refills the phone from the "_title" extra and puts the cursor
                // after it.
                case 1029://忘记密码成功后
                    String name = data.getStringExtra("_title");
                    edPhone.setText(name);
                    edPhone.setSelection(name.length());
                    break;
            }
        }
    }
}
