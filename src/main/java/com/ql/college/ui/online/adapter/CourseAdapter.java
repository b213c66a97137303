/*
 * Shows each BaseDefault entry as a single text row from item_text, writing its name field into
 * item_tv; both the course list and the online practice list fragments use it.
 */
package com.ql.college.ui.online.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class CourseAdapter extends RecyclerAdapter<BaseDefault> {
    public CourseAdapter(Context context, List<BaseDefault> list) {
        super(context, list, R.layout.item_text);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault item, int position) {
        holder.getTextView(R.id.item_tv).setText(item.name);
    }
}
