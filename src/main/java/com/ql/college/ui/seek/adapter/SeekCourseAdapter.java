/*
 * Fills one search-result course row from a BeSeekCourse into the item_seek_course layout handed
 * to RecyclerAdapter by the constructor. onBindView writes the type, title, teacher names and
 * time, then picks the star icon and label from the favourite flag. It finally ties the star to
 * the row position so that the inherited click listener can act on it.
 */
package com.ql.college.ui.seek.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.seek.bean.BeSeekCourse;
import com.ql.college.util.StringUtil;

import java.util.List;

public class SeekCourseAdapter extends RecyclerAdapter<BeSeekCourse> {

    public SeekCourseAdapter(Context context, List<BeSeekCourse> listDate) {
        super(context, listDate, R.layout.item_seek_course);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeSeekCourse beSeekCourse, int position) {
        TextView new_title = holder.getTextView(R.id.new_title);
        TextView tv_title = holder.getTextView(R.id.tv_title);

        ImageView img_collect = holder.getImageView(R.id.img_collect);
        TextView tvTeacherNames = holder.getTextView(R.id.tvTeacherNames);
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        TextView tv_collectState = holder.getTextView(R.id.tv_collectState);

        new_title.setText(beSeekCourse.getTrainTypeStr());
        tv_title.setText(beSeekCourse.getTitle());
        tvTeacherNames.setText("讲师:" + beSeekCourse.getTeacherNames());
        tv_timer.setText(beSeekCourse.getTimeStr());

        // Only a flag equal to "1" counts as favourited; "0", an empty string or any other value
        // falls to the plain star and grey label.
        if (StringUtil.sameStr("1", beSeekCourse.getFavoriteFlag())) {
            img_collect.setImageResource(R.drawable.icon_star_on);
            tv_collectState.setText("已收藏");
            tv_collectState.setTextColor(context.getResources().getColor(R.color.col_yellow));
        } else {
            img_collect.setImageResource(R.drawable.icon_star);
            tv_collectState.setText("点击收藏");
            tv_collectState.setTextColor(context.getResources().getColor(R.color.col_77));
        }


        // Holders are recycled, so the position tag is rewritten on every bind; a stale tag would
        // tie a star click to an earlier row.
        img_collect.setTag(R.id.recycler_item_tag, position);
        img_collect.setOnClickListener(onItemClick);
    }
}
