/*
 * Reviews a finished exam's questions in the shared pager, reading them from the _object extra
 * that ExamTranscriptActivity fills; the answer button is shown and submit is hidden.
 */
package com.ql.college.ui.exam;

import android.os.Bundle;
import android.view.View;

import com.ql.college.base.BaseViewPagerActivity;

import java.util.List;

public class ExamReportActivity extends BaseViewPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("考试报告");
        list.addAll((List) getIntent().getSerializableExtra("_object"));
        adapter.setType(1);
        listSize = list.size();
        adapter.notifyDataSetChanged();
        imgAnswer.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
        answerSheetDialog.setType(4);

    }

    @Override
    protected void baseClick(int type) {

    }


}
