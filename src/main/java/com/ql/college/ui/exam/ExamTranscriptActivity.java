/*
 * Shows the result of one exam attempt in one of two modes chosen by the _type extra: 1 for the
 * transcript with score, total, time used and accuracy, and 2 for the answer report with accuracy
 * alone. onCreate sets labels for the mode, lays out the question grid and asks
 * ExamReportPresenter for the report. httpSucceed then fills the header, shows or hides the redo
 * action and replaces the grid's questions. Clicks reuse the loaded entity and list to restart the
 * exam or open the question review.
 */
package com.ql.college.ui.exam;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.SpaceItemDecoration;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.ui.exam.adapter.ExamReportAdapter;
import com.ql.college.ui.exam.bean.BeExamReportEntity;
import com.ql.college.ui.exam.presenter.ExamReportPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：考试成绩
 */
public class ExamTranscriptActivity extends FxPresenterActivity<ExamReportPresenter> {
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ll_grate)
    LinearLayout llGrate;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_totalScore)
    TextView tvTotalScore;
    @BindView(R.id.tv_grade_c)
    TextView tv_grade_c;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_left)
    RelativeLayout llLeft;
    @BindView(R.id.ll_right)
    RelativeLayout llRight;
    private List<BaseQuestions> list = new ArrayList<>();
    private BeExamReportEntity entity;
    private String myExamId;
    private int pageType;//1：成绩单   2：答题报告
    private ExamReportAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transcript_exam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myExamId = getIntent().getStringExtra("_ids");    //考试id
        pageType = getIntent().getIntExtra("_type", 0);
        presenter = new ExamReportPresenter(context);
        onBack();
        // Mode 1 reveals the left, right and bottom panels; mode 2 only relabels the header; any
        // other type keeps the layout's defaults and sets no title.
        if (pageType == 1) {
            setTitle("成绩单");
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            tv_grade_c.setText("获得分数");
        } else if (pageType == 2) {
            setTitle("答题报告");
            tv_grade_c.setText("正确率");
        }
        adapter = new ExamReportAdapter(context, list);
        // The questions appear as an eight-column grid.
        recycler.setLayoutManager(new GridLayoutManager(context, 8));
        recycler.addItemDecoration(new SpaceItemDecoration(15, 8));
        recycler.setAdapter(adapter);
        presenter.httpGetExamReportDetails(pageType, myExamId);

    }

    @Override
    public void httpSucceed(int tag, Object object) {
        super.httpSucceed(tag, object);
        if (tag == presenter.FLAG.flag_entity) {
            entity = (BeExamReportEntity) object;
            // The same tvScore view holds the score in mode 1 and the accuracy in mode 2, matching
            // the label set in onCreate.
            if (pageType == 1) {
                tvScore.setText(entity.getReport().getScore());
                tvTotalScore.setText(entity.getTotalScoreStr());
                tvTimer.setText(entity.getReport().getUsedTimeStr());
                tvRatio.setText(entity.getReport().getAccuracy());
            } else if (pageType == 2) {
                tvScore.setText(entity.getReport().getAccuracy());
            }
            // The redo action is offered only when the report allows it.
            if (entity.getRedoFlag()) {
                toolRight.setVisibility(View.VISIBLE);
                toolRight.setText("重做");
            } else {
                toolRight.setVisibility(View.GONE);
            }
            // Clearing before adding keeps a repeated response from duplicating questions.
            list.clear();
            list.addAll(entity.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tool_right, R.id.tv_look})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Redo opens the exam introduction for the report's exam id in mode 1.
            case R.id.tool_right:
                //重做
                bundle.putString("_ids", entity.getExamId());
                bundle.putInt("_type", 1);
                goToPageActivity(ExamIntroduceActivity.class, bundle);
                break;
            case R.id.tv_look:
                // The cast holds because list is an ArrayList; ExamReportActivity reads it back
                // from _object.
                bundle.putSerializable("_object", (Serializable) list);
                goToPageActivity(ExamReportActivity.class, bundle);
                break;

        }
    }
}
