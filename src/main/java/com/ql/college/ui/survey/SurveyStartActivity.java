/*
 * Shows a survey's title from the intent. When the start button is tapped, it opens SurveyActivity
 * with the same survey id and then finishes this screen.
 */
package com.ql.college.ui.survey;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;

/**
 * @Describe 问卷调查开始界面
 */
public class SurveyStartActivity extends FxActivity {


    @BindView(R.id.tv_name)
    TextView tvName;

    private String id;
    String title;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_survey_start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("问卷调查详情");
        // Both extras use the keys that SurveyListActivity puts in its bundle.
        title = getIntent().getStringExtra("_title");
        id = getIntent().getStringExtra("_ids");
        tvName.setText(title);
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("_ids",id);
        goToPageActivity(SurveyActivity.class,bundle);
        finishActivity();
    }
}
