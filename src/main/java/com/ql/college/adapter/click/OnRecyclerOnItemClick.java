package com.ql.college.adapter.click;

import android.view.View;

import com.ql.college.R;

/**
 * Click listener shared by a list's views; the row position is read from the view tag
 * R.id.recycler_item_tag set by RecyclerAdapter.
 */
public abstract class OnRecyclerOnItemClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onItemClick(v, (Integer) v.getTag(R.id.recycler_item_tag));
    }

    protected abstract void onItemClick(View v, int position);
}
