/*
 * Shows team members in a grid cell as a round avatar, a name and an optional leader badge, one
 * cell per staff item.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeOfflineStaff;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class TeamCrewAdapter extends RecyclerAdapter<BeOfflineStaff> {

    public TeamCrewAdapter(Context context, List<BeOfflineStaff> list) {
        super(context, list, R.layout.item_team_crew);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeOfflineStaff item, int position) {
        ImageView img_pic = (ImageView) holder.getView(R.id.img_pic);
        TextView tv_leader = holder.getTextView(R.id.tv_leader);
        TextView tv_name = holder.getTextView(R.id.tv_name);

        // The default avatar drawable is passed as the placeholder when the member's avatar URL
        // gives no image.
        PicassoUtil.showRoundImage(context, item.getAvatorUrl(), img_pic, R.drawable.ico_wd_tx);
        // Any leader flag above zero shows the badge with the text from getLeaderFlagStr. Zero or
        // a negative value hides it, so a recycled cell never keeps an old badge.
        if(item.getLeaderFlag()>0){//队长
            tv_leader.setVisibility(View.VISIBLE);
            tv_leader.setText(item.getLeaderFlagStr());
        }else{
            tv_leader.setVisibility(View.GONE);
        }

        tv_name.setText(item.getName());

    }
}
