/*
 * Lets a user set a new password for the phone number passed in the "_str" extra. The affirm
 * button stops at the first failed check, showing a toast: both fields must be filled, psdCheck
 * must not flag the first entry, and the two entries must match. Only after all three checks does
 * ForgetPresenter send the change request. On a successful HTTP reply the activity shows a toast
 * and closes itself.
 */
package com.ql.college.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.presenter.ForgetPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.PassWordUtils;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;

public class SetNewsPasswordActivity extends FxActivity {

    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;
    private ForgetPresenter presenter;
    private String phoneNum;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_set_news_pswd);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPresenter(context);
        // Null when the launching screen sent no "_str" extra; the value is passed as it is to
        // httpChangePw.
        phoneNum = getIntent().getStringExtra("_str");
        setTitle("设置新密码");
        onBack();
    }

    @OnClick(R.id.tv_affirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm:
                if (!CheckUtil.checkEditText(context, password1, password2)) {
                    return;
                }
                String psd1 = CheckUtil.getTextString(password1);
                String psd2 = CheckUtil.getTextString(password2);
                // Reads the raw text of the first field rather than psd1, and a true result means
                // the password is rejected.
                if (PassWordUtils.psdCheck(password1.getText().toString())) {
                    ToastUtil.showToast(context, getString(R.string.str_forget_str1));
                    return;
                }
                if (!StringUtil.sameStr(psd1, psd2)) {
                    ToastUtil.showToast(context, "两次密码输入不一致");
                    return;
                }
                presenter.httpChangePw(phoneNum, psd1);
                break;
        }
    }

    @Override
    public void httpSucceed(int requestCode, Object object) {
        super.httpSucceed(requestCode, object);
        ToastUtil.showToast(context, "新密码设置成功，去登录！");
        finishActivity();
    }
}
