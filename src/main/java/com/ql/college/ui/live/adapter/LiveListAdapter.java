/*
 * Fills each live session row from a BeLiveItem: cover image, title, teacher line, time text, and
 * a favourite star with its label. The star and label look depend on the favourite flag. Taps on
 * the star, label, download and playback views carry the row position to the item click handler,
 * which LiveListActivity switches on by view id.
 */
package com.ql.college.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.live.bean.BeLiveItem;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * 在线直播列表
 */
public class LiveListAdapter extends RecyclerAdapter<BeLiveItem> {

    public LiveListAdapter(Context context, List<BeLiveItem> list) {
        super(context, list, R.layout.item_live);
    }

    @Override
    public void onBindView(RecyclerHolder viewHolder, BeLiveItem item, int position) {
        ImageView imgView = viewHolder.getImageView(R.id.img_pic); //缩略图
        TextView tvTitle = viewHolder.getTextView(R.id.tv_title);
        TextView tvName = viewHolder.getTextView(R.id.tv_teacherName);
        TextView tvTime = viewHolder.getTextView(R.id.tv_time);
        TextView tvDown = viewHolder.getTextView(R.id.tv_down);
        TextView tvPlayBack = viewHolder.getTextView(R.id.tv_playback);
        ImageView imgCollect = viewHolder.getImageView(R.id.img_collect);
        TextView tvCollectState = viewHolder.getTextView(R.id.tv_collectState);//收藏状态

        PicassoUtil.showRoundImage(context, item.getAvatorUrl(), imgView, R.drawable.ico_wd_tx);
        tvTitle.setText(item.getTitle());

        tvName.setText("讲师：" + item.getTeacherNames());
        tvTime.setText(item.getTimeSer());

        //收藏逻辑
        imgCollect.setVisibility(View.VISIBLE);
        // Both collect views are made visible on every bind, so a recycled row always shows them.
        tvCollectState.setVisibility(View.VISIBLE);

        // Only "1" counts as collected. Any other flag value shows the plain star and the "点击收藏"
        // (tap to collect) prompt in grey.
        if (StringUtil.sameStr("1", item.getFavoriteFlag())) {
            imgCollect.setImageResource(R.drawable.icon_star_on);
            tvCollectState.setText("已收藏");
            tvCollectState.setTextColor(context.getResources().getColor(R.color.col_yellow));
        } else {
            imgCollect.setImageResource(R.drawable.icon_star);
            tvCollectState.setText("点击收藏");
            tvCollectState.setTextColor(context.getResources().getColor(R.color.col_77));
        }

        // Registers each view with the base adapter's click wiring for this position, so the
        // handler can tell which view in the row was tapped.
        viewAddClickListener(imgCollect, position);
        viewAddClickListener(tvDown, position);
        viewAddClickListener(tvPlayBack, position);

        // The label is wired by hand. Its position is stored as the recycler_item_tag tag and the
        // adapter's onItemClick listener is attached, so taps on it reach the same handler as the
        // star.
        tvCollectState.setTag(R.id.recycler_item_tag, position);
        tvCollectState.setOnClickListener(onItemClick);
    }
}
