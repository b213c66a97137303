/*
 * Binds each BeRecord into the item_vote_record row, showing its name and its add time formatted
 * over two lines by getAddTimeStr. The same row layout is used for every record type the record
 * screen shows.
 */
package com.ql.college.ui.record.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.record.BeRecord;

import java.util.List;

public class RecodeAdapter extends RecyclerAdapter<BeRecord> {


    public RecodeAdapter(Context context, List<BeRecord> list) {
        super(context, list, R.layout.item_vote_record);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeRecord bean, int position) {
        TextView tv_time=holder.getTextView(R.id.tv_time);
        TextView tv_name=holder.getTextView(R.id.tv_name);
        tv_name.setText(bean.getName());
        tv_time.setText(bean.getAddTimeStr());
    }
}
