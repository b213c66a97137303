/*
 * Shows strings as checkable rows and checks only the row whose position equals selIndex. It
 * starts at 0, so the first row is checked until setSelIndex is called and the list is bound
 * again.
 */
package com.ql.college.ui.setting.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class SelectItemAdapter extends RecyclerAdapter<String> {

    private int selIndex;
    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    public SelectItemAdapter(Context mContext, List<String> list) {
        super(mContext, list, R.layout.item_text_sel);
    }

    @Override
    public void onBindView(RecyclerHolder holder, String obj, int position) {
       CheckedTextView tvText = (CheckedTextView) holder.getView(R.id.id_text);
        tvText.setText(obj);
        tvText.setChecked(selIndex == position);
    }
}
