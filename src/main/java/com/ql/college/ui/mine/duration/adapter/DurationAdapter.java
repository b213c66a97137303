/*
 * Binds each BeDuration in the list to one row of the item_duration layout, showing its time in
 * the tv_timer view and its duration in the tv_duration view; the base RecyclerAdapter supplies
 * the holder and calls onBindView for each position.
 */
package com.ql.college.ui.mine.duration.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class DurationAdapter extends RecyclerAdapter<BeDuration> {

    public DurationAdapter(Context context, List<BeDuration> data) {
        super(context, data, R.layout.item_duration);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeDuration bean, int position) {
        TextView tv_time = holder.getTextView(R.id.tv_timer);
        TextView tv_duration = holder.getTextView(R.id.tv_duration);
        tv_time.setText(bean.getTime());
        tv_duration.setText(bean.getDuration());
    }

}
