/*
 * Shows each course as one text row in item_name, using only its name.
 */
package com.ql.college.ui.course.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class CourseListAdapter extends RecyclerAdapter<BaseDefault> {


    public CourseListAdapter(Context context, List<BaseDefault> datas) {
        super(context, datas, R.layout.item_name);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault data, int position) {
        // The holder's tv view receives the course name; no other BaseDefault field is shown.
        TextView textView = holder.getTextView(R.id.tv);
        textView.setText(data.name);
    }

}
