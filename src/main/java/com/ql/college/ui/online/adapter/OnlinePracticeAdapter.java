/*
 * Pairs a list of plain strings with the item_title_num row layout through RecyclerAdapter, which
 * takes the context, the list and the layout id.
 */
package com.ql.college.ui.online.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class OnlinePracticeAdapter extends RecyclerAdapter<String> {
    public OnlinePracticeAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_title_num);
    }

    @Override
    public void onBindView(RecyclerHolder holder, String item, int position) {

    }
}
