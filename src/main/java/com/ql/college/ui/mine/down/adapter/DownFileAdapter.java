/*
 * Binds each FileUrl row with its title and size text, plus a selection icon shown only while
 * isShowSelView is set. The icon shows the on or off drawable according to the item's selection
 * flag. It also stores its position under recycler_item_tag and uses the inherited onItemClick
 * listener, so a tap on the icon reports its row to the shared item-click handler.
 */
package com.ql.college.ui.mine.down.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.db.FileUrl;

import java.util.List;

public class DownFileAdapter extends RecyclerAdapter<FileUrl> {

    /**
     * Only stores the flag; the caller must refresh the adapter before bound rows change.
     */
    public void setShowSelView(boolean showSelView) {
        isShowSelView = showSelView;
    }

    /**
     * False by default, so selectors start hidden.
     */
    private boolean isShowSelView;

    public DownFileAdapter(Context context, List<FileUrl> list) {
        super(context, list, R.layout.item_down_video);
    }

    @Override
    public void onBindView(RecyclerHolder holder, final FileUrl item, final int pos) {
        ImageView imgSel = (ImageView) holder.getView(R.id.img_sel);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvSize = holder.getTextView(R.id.tv_size);
        tvTitle.setText(item.getShowTitle());
        tvSize.setText(item.getFileSize());

        imgSel.setVisibility(isShowSelView?View.VISIBLE:View.GONE);
        if (item.isSelItem()){
        }
        imgSel.setImageResource(item.isSelItem()?R.drawable.icon_sel_d_on:R.drawable.icon_sel_d);
        imgSel.setTag(R.id.recycler_item_tag,pos);
        imgSel.setOnClickListener(onItemClick);
    }
}
