/*
 * Recovers a password in two steps. The code button validates the phone and asks the presenter to
 * send an SMS code, and the confirm button submits the phone and code for checking. A flag_code1
 * success starts the countdown on the code button. A flag_code2 success opens
 * SetNewsPasswordActivity with the phone number and closes this screen, while a flag_code2 error
 * stops and resets the countdown.
 */
package com.ql.college.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.presenter.ForgetPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeCount;
import com.ql.college.util.ToastUtil;

/**
 * 找回密码
 */
public class FindPasswordActivity extends FxActivity {

    @BindView(R.id.edt_userPhone)
    EditText edt_userPhone;
    @BindView(R.id.ed_checkcode)
    EditText ed_checkcode;
    @BindView(R.id.tv_code)
    TextView mTv_code;

    private TimeCount time;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_find_password);
    }

    ForgetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPresenter(this);
        onBack();
        setTitle("找回密码");
        time = new TimeCount(mTv_code);
    }

    @OnClick({R.id.tv_code, R.id.tv_affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                if (!CheckUtil.checkEditText(this, edt_userPhone)) {
                    return;
                }
                // Before a code is requested, the trimmed phone must pass both the empty check and
                // the mobilePhone format check.
                if (!StringUtil.mobilePhone(edt_userPhone.getText().toString().trim(), false)) {
                    ToastUtil.showToast(context, "请输入正确的手机号");
                    return;
                }
                presenter.sendSmsCode(edt_userPhone.getText().toString().trim());
                break;
            case R.id.tv_affirm:
                if (!CheckUtil.checkEditText(this, edt_userPhone, ed_checkcode)) {
                    return;
                }
                // Only emptiness is checked here; whether the code is right comes back through the
                // flag_code2 success or error callback.
                presenter.decisionCaptcha(edt_userPhone.getText().toString().trim(), ed_checkcode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        if (flag == presenter.FLAG.flag_code1) {//验证码
            time.start();
        } else if (flag == presenter.FLAG.flag_code2) {//提交验证码
            Bundle bundle = new Bundle();
            // The trimmed phone is handed to the next screen under the "_str" key.
            bundle.putString("_str", edt_userPhone.getText().toString().trim());
            IntentJumpUtil.getInstance().startBaseActivity(this, SetNewsPasswordActivity.class, bundle, 0);
            // Stops the countdown before this screen finishes.
            time.cancel();
            finish();
        }
    }

    @Override
    public void httpRequestError(int flag, String message) {
        super.httpRequestError(flag, message);
        if (flag == presenter.FLAG.flag_code2) {
            // After a failed check, the countdown is cancelled and its finish step runs at once,
            // as if the time had run out.
            time.cancel();
            time.onFinish();
        }
    }
}
