/*
 * Fills each item_commonality_right row with one course: its picture through PicassoUtil, its name
 * as the title and its teacher's name below it.
 */
package com.ql.college.ui.classroom.commonality.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class CommonalityAdapter extends RecyclerAdapter<BeCommonality> {

    public CommonalityAdapter(Context mContext, List<BeCommonality> mDatas) {
        super(mContext, mDatas, R.layout.item_commonality_right);

    }

    /**
     * Runs for each bound row and sets every field each time, so a recycled row never keeps
     * another course's picture or text.
     */
    @Override
    public void onBindView(RecyclerHolder holder, BeCommonality bean, int position) {

        ImageView img = holder.getImageView(R.id.img_pic);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvName = holder.getTextView(R.id.tv_name);

        // Passes the picture URL, the target view and icon_default_rectangle to PicassoUtil.
        PicassoUtil.showFilletImage(context, bean.getPicUrl(), img, R.drawable.icon_default_rectangle);
        tvTitle.setText(bean.getName());
        tvName.setText(bean.getTeacherName());

    }
}
