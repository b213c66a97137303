/*
 * Lists colleagues in rows that each carry a selectable checkmark. Every row shows an avatar, a
 * name, a company and a selection icon taken from the item's isSel state. Only the selection icon
 * reports clicks, through the base adapter's shared onItemClick listener, with the row position
 * stored as a tag.
 */
package com.ql.college.ui.jixia.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.jixia.bean.BeColleague;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class ColleagueAdapter extends RecyclerAdapter<BeColleague> {

    public ColleagueAdapter(Context context, List<BeColleague> list) {
        super(context, list, R.layout.item_colleague);
    }


    @Override
    public void onBindView(RecyclerHolder holder, BeColleague item, int position) {
        ImageView img_sel = holder.getImageView(R.id.img_sel);
        ImageView img_pic = holder.getImageView(R.id.img_pic);
        TextView tv_nickName = holder.getTextView(R.id.tv_nickName);
        TextView tv_companyName = holder.getTextView(R.id.tv_companyName);


        // If no avatar URL is available, the default profile icon is used.
        PicassoUtil.showNoneImage(context, item.getAvatorUrl(), img_pic, R.drawable.ico_wd_tx);
        // Every bind sets the icon from isSel, so a recycled row never keeps the previous item's
        // check state.
        img_sel.setImageResource(item.isSel() ? R.drawable.icon_sel_d_on : R.drawable.icon_sel_d);
        tv_nickName.setText(item.getName());
        tv_companyName.setText(item.getCompanyName());

        // The position is stored under recycler_item_tag so the one shared listener can tell which
        // row was tapped.
        img_sel.setTag(R.id.recycler_item_tag, position);
        img_sel.setOnClickListener(onItemClick);

    }
}
