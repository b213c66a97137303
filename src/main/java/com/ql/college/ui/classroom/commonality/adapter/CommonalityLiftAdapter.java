/*
 * Shows categories as item_classify rows and highlights the row at selNum with its own text color,
 * start icon and background.
 */
package com.ql.college.ui.classroom.commonality.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class CommonalityLiftAdapter extends RecyclerAdapter<BaseDefault> {

    /**
     * Index of the highlighted row; it defaults to 0, so the first row starts out selected.
     */
    public int selNum;

    /**
     * Only stores the index, so the caller must call notifyDataSetChanged to restyle the rows.
     */
    public void setSelNum(int selNum) {
        this.selNum = selNum;
    }

    public CommonalityLiftAdapter(Context mContext, List<BaseDefault> mDatas) {
        super(mContext, mDatas, R.layout.item_classify);

    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault bean, int position) {

        TextView textView = holder.getTextView(R.id.tv);

        // Both branches set every style, so a recycled row drops the highlight once it is no
        // longer the selected one.
        boolean selected = selNum == position;
        textView.setTextColor(context.getResources()
                .getColor(selected ? R.color.col_3b : R.color.col_6c));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                selected ? R.drawable.draw_app_start_tag : 0, 0, 0, 0);
        textView.setBackgroundResource(selected ? R.color.col_ff : R.color.col_f3);
        textView.setText(bean.name);

    }
}
