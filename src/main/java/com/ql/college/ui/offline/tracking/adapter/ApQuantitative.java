/*
 * Adapter over a list of plain strings that gives the shared RecyclerAdapter base the
 * item_quan_test layout as its row layout.
 */
package com.ql.college.ui.offline.tracking.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class ApQuantitative extends RecyclerAdapter<String> {
    public ApQuantitative(Context context, List<String> list) {
        super(context, list, R.layout.item_quan_test);
    }

    @Override
    public void onBindView(RecyclerHolder holder, String bean, int position) {

    }
}
