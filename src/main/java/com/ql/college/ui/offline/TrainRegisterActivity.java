/*
 * Sign-in screen with a toolbar link to the records page and two buttons for recognizing or
 * scanning a QR code. onCreate sets the title and shows the toolbar button, and onViewClicked
 * routes each tap by view id.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.ToastUtil;

public class TrainRegisterActivity extends FxActivity {

    @BindView(R.id.img_code)
    ImageView imgCode;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_train_register);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.str_register);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_title_registerRecord);
    }

    @OnClick({R.id.tool_right, R.id.tv_discern, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Passes type 4, the same value TrainCheckingActivity sends to RecordActivity from
                // its records button.
                IntentJumpUtil.getInstance().startRecodeActivity(this, 4);
                break;
            case R.id.tv_discern:
                //识别二维码
                ToastUtil.showToast(this, "识别");
                IntentJumpUtil.getInstance().startBaseActivity(this, RegisterActivity.class);
                break;
            case R.id.tv_scan:
                //扫描二维码
                ToastUtil.showToast(this, "扫描");
                break;
        }
    }
}
