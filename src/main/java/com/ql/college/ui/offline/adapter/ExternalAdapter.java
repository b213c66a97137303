/*
 * Fills each external-training row with the project name, time range, address, teacher names and
 * level name, copying each getter's text into its own view.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeCourseItem;

import java.util.List;

public class ExternalAdapter extends RecyclerAdapter<BeCourseItem> {

    public ExternalAdapter(Context context, List<BeCourseItem> list) {
        super(context, list, R.layout.item_external);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeCourseItem item, int position) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_trainTime = holder.getTextView(R.id.tv_trainTime);
        TextView tv_address = holder.getTextView(R.id.tv_address);
        TextView tvTeacherNames = holder.getTextView(R.id.tvTeacherNames);
        TextView tv_levelName = holder.getTextView(R.id.tv_levelName);

        // The title comes from the project name, not a title field, and every other value is shown
        // exactly as the item returns it.
        tv_title.setText(item.getProjectName());
        tv_trainTime.setText(item.getScopeTime());
        tv_address.setText(item.getAddress());
        tvTeacherNames.setText(item.getTeacherNames());
        tv_levelName.setText(item.getLevelName());
    }
}
