/*
 * Binds each recommended course to an item_recommended row, showing its picture, its name and the
 * teacher's name. The picture is loaded through PicassoUtil.showFilletImage.
 */
package com.ql.college.ui.main.adapdter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class RecommendedAdapter extends RecyclerAdapter<BeCommonality> {

    public RecommendedAdapter(Context _context, List<BeCommonality> _list) {
        super(_context, _list, R.layout.item_recommended);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeCommonality entity, int position) {
        ImageView imageView = holder.getImageView(R.id.img_pic);
        TextView titleView = holder.getTextView(R.id.tv_title);
        TextView teacherView = holder.getTextView(R.id.tv_name);

        // context is the field inherited from RecyclerAdapter, and icon_default_rectangle is
        // passed as the default image.
        PicassoUtil.showFilletImage(context, entity.getPicUrl(),
                imageView, R.drawable.icon_default_rectangle);
        titleView.setText(entity.getName());
        teacherView.setText(entity.getTeacherName());
    }
}
