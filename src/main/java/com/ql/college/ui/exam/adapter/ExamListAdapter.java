/*
 * Binds exam list rows with a type label, title, open–close time range, status text and a start
 * button. The button shows only when attempts remain and the exam has not ended. Its tag carries
 * the row position, so the shared onItemClick listener can tell which row was tapped.
 */
package com.ql.college.ui.exam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.exam.bean.BeExamList;

import java.util.List;

public class ExamListAdapter extends RecyclerAdapter<BeExamList> {

    public ExamListAdapter(Context context, List<BeExamList> datas) {
        super(context, datas, R.layout.item_exam_list);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeExamList item, int position) {
        TextView tv_examType = holder.getTextView(R.id.new_title);
        TextView tv_state = holder.getTextView(R.id.tv_state);
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        TextView tv_startTest = holder.getTextView(R.id.tv_startTest);

        tv_examType.setText(item.getExamType());
        tv_title.setText(item.getName());
        tv_timer.setText(item.getScopeTime());


        tv_state.setText(item.getStartStatusStr());

        // With attempt limiting off, limit stays true; otherwise it holds only while taken
        // attempts are below the allowed count. For example, 2 taken of 3 shows the button and 3
        // of 3 hides it.
        boolean limit = true;
        if (item.getLimitType())
            limit = item.getExamTimes() < item.getJoinLimit();

        if (limit) {//开始考试
            // getStartStatusStr ran above and stored "" back into startStatus whenever
            // StringUtil.isEmpty reported it empty, so this equals call depends on that earlier
            // call.
            if (item.getStartStatus().equals("2")) {//已结束
                tv_startTest.setVisibility(View.GONE);
            } else {
                tv_startTest.setVisibility(View.VISIBLE);
                // Rows are recycled, so the position tag and listener are set again on each bind,
                // and the visibility is set in every branch.
                tv_startTest.setTag(R.id.recycler_item_tag, position);
                tv_startTest.setOnClickListener(onItemClick);
            }
        } else {
            tv_startTest.setVisibility(View.GONE);
        }

        Log.e("", "pos:" + position);
    }
}
