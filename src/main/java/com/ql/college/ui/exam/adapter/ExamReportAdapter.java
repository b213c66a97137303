/*
 * Colors the numbered cells of an exam report by outcome, with numbers shown 1-based. Questions
 * with type code "JD" get yellow styling whatever the answer. Other questions are red-outlined
 * when the user's answer matches the stored answer, and filled red otherwise.
 */
package com.ql.college.ui.exam.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.util.StringUtil;

import java.util.List;

public class ExamReportAdapter extends RecyclerAdapter<BaseQuestions> {

    public ExamReportAdapter(Context context, List<BaseQuestions> datas) {
        super(context, datas, R.layout.item_report_num);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseQuestions item, int position) {
        TextView tv = holder.getTextView(R.id.tv);
        tv.setText((position + 1) + "");

        // The "JD" check comes first, so those questions are never marked right or wrong here.
        if (StringUtil.sameStr("JD", item.getQuestionTypeCode())) {
            tv.setTextColor(context.getResources().getColor(R.color.col_yellow));
            tv.setBackgroundResource(R.drawable.annulus_yellow);
        } else if (StringUtil.sameStr(item.getAnswer(), item.getMyAnswer())) {//正确
            tv.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            tv.setBackgroundResource(R.drawable.annulus_red);
        } else {//错
            tv.setTextColor(context.getResources().getColor(R.color.col_ff));
            tv.setBackgroundResource(R.drawable.sp_corcle_red);
        }
    }

}
