/*
 * Binds one leaderboard row per item, showing a displayed rank, nickname, round avatar, company
 * name, points and title. The rank is the row's zero-based position plus an offset given at
 * construction. A list whose first item should read rank one is therefore built with startRanking
 * 1, and a later chunk starting at rank 21 uses startRanking 21.
 */
package com.ql.college.ui.ranking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.ranking.bean.BeRankingItem;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class RankingAdapter extends RecyclerAdapter<BeRankingItem> {

    /**
     * Offset added to each row's zero-based adapter position to get the rank shown; for example,
     * startRanking 4 makes position 0 read "4" and position 1 read "5".
     */
    private int startRanking;

    public RankingAdapter(Context context, List<BeRankingItem> list, int startRanking) {
        super(context, list, R.layout.item_ranking);
        this.startRanking = startRanking;
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeRankingItem bean, int position) {
        TextView tv_num = holder.getTextView(R.id.tv_num);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        ImageView img_pic = holder.getImageView(R.id.img_pic);
        TextView tv_companyName = holder.getTextView(R.id.tv_companyName);
        TextView tv_integral = holder.getTextView(R.id.tv_integral);
        TextView tv_grade = holder.getTextView(R.id.tv_grade);

        // The int addition runs before the string concatenation because + evaluates left to right,
        // so position 2 with startRanking 1 prints "3", not "21".
        tv_num.setText(position + startRanking + "");
        tv_name.setText(bean.getNickName());
        PicassoUtil.showRoundImage(context, bean.getAvatorUrl(), img_pic, R.drawable.ico_wd_tx);
        tv_companyName.setText(bean.getCompanyName());
        // Points are shown with the 分 unit appended, so an integral of 120 reads "120分".
        tv_integral.setText(bean.getIntegral() + "分");
        tv_grade.setText(bean.getTitleName());
    }
}
