/*
 * Lists records as single-line titles taken from each record's name.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.record.BeRecord;

import java.util.List;

public class HelpListAdapter extends RecyclerAdapter<BeRecord> {
    public HelpListAdapter(Context context, List<BeRecord> list) {
        super(context, list, R.layout.item_help);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeRecord info, int position) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        // The row shows only the name; any other record fields are not displayed.
        tv_title.setText(info.getName());
    }
}
