/*
 * Binds each BaseDefault row of the collect list: the item's name goes into the title, and a
 * toggle button is styled from the item's type flag. The button stores its row position under
 * recycler_item_tag and uses the adapter's inherited onItemClick listener, so a click can be
 * traced back to its row.
 */
package com.ql.college.ui.mine.collect.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;

import java.util.List;

public class CollectAdapter extends RecyclerAdapter<BaseDefault> {

    public CollectAdapter(Context context, List<BaseDefault> list) {
        super(context, list, R.layout.item_collect);
    }

    @Override
    public void onBindView(RecyclerHolder holder, final BaseDefault item, final int pos) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvCollect = holder.getTextView(R.id.tv_collect);
        tvTitle.setText(item.name);
        tvCollect.setTag(R.id.recycler_item_tag,pos);
        tvCollect.setOnClickListener(onItemClick);
        // True selects col_fc6056 text on draw_tv_bg_red, and false selects col_ff on draw_red_r5;
        // both branches set text, colour and background, so a recycled view never keeps the
        // previous row's look.
        if (item.type){
            tvCollect.setText("取消收藏");
            tvCollect.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            tvCollect.setBackgroundResource(R.drawable.draw_tv_bg_red);
        }else {
            tvCollect.setText("收藏");
            tvCollect.setTextColor(context.getResources().getColor(R.color.col_ff));
            tvCollect.setBackgroundResource(R.drawable.draw_red_r5);
        }
    }
}
