/*
 * Binds each BeIntegral record to one item_inteqral row, writing its time string, event and score
 * into three text views, while RecyclerAdapter supplies the list and the holder lookup.
 */
package com.ql.college.ui.mine.integral.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.mine.integral.BeIntegral;

import java.util.List;

public class IntegralAdapter extends RecyclerAdapter<BeIntegral> {
    public IntegralAdapter(Context context, List<BeIntegral> list) {
        super(context, list, R.layout.item_inteqral);
    }

    /**
     * Each call writes all three text views from the given item alone, and position is not used.
     */
    @Override
    public void onBindView(RecyclerHolder holder, BeIntegral integral, int position) {
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        TextView tv_type = holder.getTextView(R.id.tv_type);
        TextView tv_grade = holder.getTextView(R.id.tv_grade);
        tv_timer.setText(integral.getTimeStr());
        tv_type.setText(integral.getEvent());
        tv_grade.setText(integral.getScore());
    }
}
