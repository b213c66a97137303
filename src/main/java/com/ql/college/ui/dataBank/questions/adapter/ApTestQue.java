/*
 * Binds a list of BaseDefault items into item_test_que rows for a RecyclerView. Each row shows
 * only the item's name in tv_title, and no other field is displayed.
 */
package com.ql.college.ui.dataBank.questions.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class ApTestQue extends RecyclerAdapter<BaseDefault> {

    public ApTestQue(Context context, List<BaseDefault> data) {
        super(context, data, R.layout.item_test_que);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault data, int position) {
        holder.getTextView(R.id.tv_title).setText(data.name);

    }

}
