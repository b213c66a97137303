package com.ql.college.ui.down.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.db.FileUrl;

import java.util.List;

/**
 * 批量下载里面的列表
 */

public class ApDownSelSecond extends RecyclerAdapter<FileUrl> {

    public ApDownSelSecond(Context context, List<FileUrl> list) {
        super(context, list, R.layout.item_second_down);
    }

    /**
     * Shows the file's name and whether it is chosen; the icon is set on every bind because rows
     * are recycled.
     */
    @Override
    public void onBindView(RecyclerHolder holder, FileUrl item, int position) {
        holder.getTextView(R.id.tv_title).setText(item.getShowTitle());
        ((ImageView) holder.getView(R.id.img_sel)).setImageResource(item.isSelItem() ? R.drawable.icon_sel_d_on : R.drawable.icon_sel_d);
    }
}
