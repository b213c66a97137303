/*
 * Binds each BeOnlineItem to an item_classroom row, showing its teacher names, its title and a
 * deadline sentence, plus a star icon and a label for whether the item is favorited. The favorite
 * state comes from favoriteFlag, and only the string "1" counts as favorited. The star and the
 * label both carry the row position as a tag and share the base adapter's onItemClick listener, so
 * one click handler can map either view back to its list entry.
 */
package com.ql.college.ui.online.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.online.bean.BeOnlineItem;
import com.ql.college.util.StringUtil;

import java.util.List;

public class ClassroomListAdapter extends RecyclerAdapter<BeOnlineItem> {
    public ClassroomListAdapter(Context context, List<BeOnlineItem> list) {
        super(context, list, R.layout.item_classroom);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeOnlineItem item, int position) {
        ImageView imgCollect = (ImageView) holder.getView(R.id.img_collect);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvTeacherName = holder.getTextView(R.id.tv_teacherName);
        TextView tvName = holder.getTextView(R.id.tv_name);
        TextView tvCollectstate = holder.getTextView(R.id.tv_collectState);

        tvTeacherName.setText(item.getTeacherNames());
        tvName.setText(item.getTitle());
        tvTime.setText(item.getEndTimeStr());

        tvCollectstate.setVisibility(View.VISIBLE);
        // Only "1" selects the favorited star, the yellow label and "已收藏"; any other flag value
        // falls through to the plain star, the grey label and "点击收藏".
        if (StringUtil.sameStr("1", item.getFavoriteFlag())) {
            imgCollect.setImageResource(R.drawable.icon_star_on);
            tvCollectstate.setText("已收藏");
            tvCollectstate.setTextColor(context.getResources().getColor(R.color.col_yellow));
        } else {
            imgCollect.setImageResource(R.drawable.icon_star);
            tvCollectstate.setText("点击收藏");
            tvCollectstate.setTextColor(context.getResources().getColor(R.color.col_77));
        }
        // Rows are reused for different positions, so the tag must be set again on every bind;
        // otherwise a click would report the position that the row view showed before.
        imgCollect.setTag(R.id.recycler_item_tag, position);
        imgCollect.setOnClickListener(onItemClick);

        tvCollectstate.setTag(R.id.recycler_item_tag, position);
        tvCollectstate.setOnClickListener(onItemClick);
    }
}
