/*
 * Binds friend entries to rows of the item_freind layout, where each row gets a round avatar,
 * nickname, company and a follow-state button styled by BeFriend.setView. The page type must be
 * set through pageType before rows are bound, because onBindView passes it on for every row. Until
 * then it stays 0.
 */
package com.ql.college.ui.mine.friend.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class FriendAdapter extends RecyclerAdapter<BeFriend> {
    private int pageType;

    public FriendAdapter(Context context, List<BeFriend> data) {
        super(context, data, R.layout.item_freind);
    }

    public void pageType(int pageType){
        this.pageType=pageType;
    }
    @Override
    public void onBindView(RecyclerHolder holder, BeFriend item, int position) {
        ImageView iv = holder.getImageView(R.id.img_pic);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        TextView tv_company= holder.getTextView(R.id.tv_company);
        TextView tv_type= holder.getTextView(R.id.tv_type);
        PicassoUtil.showRoundImage(context, item.getAvatorUrl(), iv, R.drawable.ico_wd_tx);
        tv_name.setText(item.getNickName());
        tv_company.setText(item.getCompanyName());
        // The stored pageType decides the label for flag 0, so the same adapter shows different
        // button text on different pages.
        item.setView(tv_type,context,pageType);

        // The row position is stored under recycler_item_tag so the shared click listener can look
        // up which entry's button was tapped.
        tv_type.setTag(R.id.recycler_item_tag,position);
        tv_type.setOnClickListener(onItemClick);

    }
}
