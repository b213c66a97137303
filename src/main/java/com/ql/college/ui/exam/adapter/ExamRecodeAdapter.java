/*
 * Binds rows of past exam attempts, showing the name, the finish time and two columns driven by
 * server flags. Score and report text appear only when their flags are "1"; otherwise "--" is
 * shown.
 */
package com.ql.college.ui.exam.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.exam.bean.BeExamRecode;

import java.util.List;

public class ExamRecodeAdapter extends RecyclerAdapter<BeExamRecode> {

    public ExamRecodeAdapter(Context context, List<BeExamRecode> datas) {
        super(context, datas, R.layout.item_exam_recode);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeExamRecode item, int position) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        TextView tv_score = holder.getTextView(R.id.tv_score);
        TextView tv1 = holder.getTextView(R.id.tv1);

        tv_name.setText(item.getName());
        tv_timer.setText(item.getFinishedTime());


        // The score shows as, for example, "85分" only when the result may be shown; otherwise a
        // placeholder keeps the column filled.
        if (item.getShowResultFlagB()) {
            tv_score.setText(item.getScoreStr());
        } else {
            tv_score.setText("--");
        }

        // The text "报告" (report) appears only when answers may be shown; this adapter sets text
        // only and attaches no click listener.
        if (item.getShowAnswerFlagB()) {
            tv1.setText("报告");
        } else {
            tv1.setText("--");
        }
    }

}
