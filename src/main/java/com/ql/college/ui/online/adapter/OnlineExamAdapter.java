/*
 * Pairs a list of BeExamList entries with the item_online_exam row layout through the shared
 * RecyclerAdapter base, which takes the context, the list and the layout id.
 */
package com.ql.college.ui.online.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.exam.bean.BeExamList;

import java.util.List;

public class OnlineExamAdapter extends RecyclerAdapter<BeExamList> {
    public OnlineExamAdapter(Context context, List<BeExamList> list) {
        super(context, list, R.layout.item_online_exam);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeExamList item, int position) {

    }
}
