/*
 * Binds tracking records into item_vote_record rows, showing each record's name and its add time.
 */
package com.ql.college.ui.offline.tracking.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeTrackingRecord;

import java.util.List;

public class TrackingRecodeAdapter extends RecyclerAdapter<BeTrackingRecord> {
    public TrackingRecodeAdapter(Context context, List<BeTrackingRecord> list) {
        super(context, list, R.layout.item_vote_record);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeTrackingRecord bean, int position) {
        // The local named tvTeacherName holds the tv_time view and receives the record's add time,
        // while tvCourseName holds tv_name and receives the record's name.
        TextView tvTeacherName = holder.getTextView(R.id.tv_time);
        TextView tvCourseName = holder.getTextView(R.id.tv_name);
        tvCourseName.setText(bean.getName());
        tvTeacherName.setText(bean.getAddTime());
    }
}
