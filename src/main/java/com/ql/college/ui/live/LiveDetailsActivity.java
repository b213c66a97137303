/*
 * Shows a live session inside the inherited web page screen and adds two toolbar buttons, "笔记"
 * (notes) and "考试" (exam). The training id from the "_ids" extra is kept in trainId. One click
 * handler passes that id on to the notes page or the exam list, using the same "_ids" key.
 */
package com.ql.college.ui.live;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.ui.exam.ExamListActivity;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.ui.web.WebActivity;

public class LiveDetailsActivity extends WebActivity {


    @BindView(R.id.tool_right1)
    TextView toolRight1;
    private String trainId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the caller left out "_ids"; the value is passed on unchanged to both target
        // pages.
        trainId = getIntent().getStringExtra("_ids");

        onBack();
        setTitle("正在直播");
        // toolRight is inherited from the parent screen; only toolRight1 is bound in this class.
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText("笔记");

        toolRight1.setVisibility(View.VISIBLE);
        toolRight1.setText("考试");


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, so the back key and other keys behave as in the parent web screen.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tool_right, R.id.tool_right1})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tool_right1:
                bundle.putString("_ids", trainId);
                // Only the exam list gets "_type" 2; the notes page receives the id alone.
                bundle.putInt("_type", 2);
                goToPageActivity(ExamListActivity.class, bundle);
                break;
            case R.id.tool_right:
                bundle.putString("_ids", trainId);
                goToPageActivity(RecodeNoteActivity.class, bundle);
                break;


        }
    }
}
