/*
 * Shows each post as one text row in item_name, using its name; PostCourseActivity uses it for the
 * collapsible post list.
 */
package com.ql.college.ui.course.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class PostListAdapter extends RecyclerAdapter<BaseDefault> {


    public PostListAdapter(Context context, List<BaseDefault>datas) {
        super(context,datas, R.layout.item_name);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault data, int position) {
        // Binds rows the same way as the course list; only the name is displayed.
        TextView textView=holder.getTextView(R.id.tv);
        textView.setText(data.name);
    }

}
