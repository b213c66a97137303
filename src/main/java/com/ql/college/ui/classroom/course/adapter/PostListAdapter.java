/*
 * Binds each BaseDefault item into the item_name row layout by setting the row's tv text view to
 * the item's name field, with list handling left to the base RecyclerAdapter.
 */
package com.ql.college.ui.classroom.course.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class PostListAdapter extends RecyclerAdapter<BaseDefault> {
    public PostListAdapter(Context context, List<BaseDefault> datas) {
        super(context, datas, R.layout.item_name);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault data, int position) {
        holder.getTextView(R.id.tv).setText(data.name);
    }
}
