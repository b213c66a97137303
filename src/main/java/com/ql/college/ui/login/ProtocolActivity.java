/*
 * Shows the user agreement and privacy policy screen: initView sets the layout, and onCreate then
 * adds back navigation and the title.
 */
package com.ql.college.ui.login;

import android.os.Bundle;

import com.ql.college.R;
import com.ql.college.base.FxActivity;

public class ProtocolActivity extends FxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("用户协议和隐私政策");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_protocol);

    }
}
