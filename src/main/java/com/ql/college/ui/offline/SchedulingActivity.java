/*
 * Edits a schedule text prefilled from the "_message" extra. When the toolbar's right button is
 * tapped, it returns the edited text under "result" with RESULT_OK and closes.
 */
package com.ql.college.ui.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.CheckUtil;

/**日程安排界面
 */
public class SchedulingActivity extends FxActivity {
    @BindView(R.id.et_scheduleContent)
    EditText etSchduleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        // toolRight comes from the base activity and is relabeled here as the confirm action.
        toolRight.setText(R.string.sure);
        toolRight.setVisibility(View.VISIBLE);
        setTitle("日程安排");
        String content = getIntent().getStringExtra("_message");
        etSchduleContent.setText(content);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_scheduling);
    }


    @OnClick(R.id.tool_right)
    public void onViewClicked() {
       Intent intent=new Intent();
        // CheckUtil reads the field's text, and the caller reads it back from the result extra.
        intent.putExtra("result", CheckUtil.getTextString(etSchduleContent));
        setResult(RESULT_OK,intent);
        finish();
}
}
