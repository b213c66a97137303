/*
 * Shows offline training courses. Each row has a badge for mandatory or sign-up training, the
 * course details, the sign-up deadline and a favourite toggle. The join type decides the badge and
 * whether the deadline row appears. The favourite flag decides the star's look. The star and its
 * label both carry the row position under a shared tag key and send clicks to the inherited
 * onItemClick listener.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

import java.util.List;

public class OfflineCourseAdapter extends RecyclerAdapter<BeCourseItem> {
    /**
     * Public and set through setAdapterType, but onBindView does not read it.
     */
    public int adapterType;

    public OfflineCourseAdapter(Context context, List<BeCourseItem> list) {
        super(context, list, R.layout.item_offline_corese);
    }

    public void setAdapterType(int adapterType){
        this.adapterType = adapterType;
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeCourseItem item, int position) {
        TextView new_title = holder.getTextView(R.id.new_title);
        TextView tv_abortDay = holder.getTextView(R.id.tv_abortDay);
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_state = holder.getTextView(R.id.tv_state);
        TextView tv_collectState = holder.getTextView(R.id.tv_collectState);
        TextView tv_trainTime = holder.getTextView(R.id.tv_trainTime);
        TextView tv_address = holder.getTextView(R.id.tv_address);
        TextView tvContent = holder.getTextView(R.id.tvContent);
        TextView tvTeacherNames = holder.getTextView(R.id.tvTeacherNames);
        TextView tv_companyName = holder.getTextView(R.id.tv_companyName);
        TextView tv_joinEndTime = holder.getTextView(R.id.tv_joinEndTime);
        ImageView img_collect = holder.getImageView(R.id.img_collect);
        LinearLayout ll_abort = (LinearLayout) holder.getView(R.id.ll_abort);

        //强制培训
        boolean isMandatory = StringUtil.sameStr("1",item.getJoinType());
        // A join type of exactly "1" marks mandatory training and gets the red badge with the
        // mandatory label. Any other value gets the yellow badge with the sign-up label.
        new_title.setCompoundDrawablesRelativeWithIntrinsicBounds(isMandatory?
                R.drawable.draw_news_type_rad:R.drawable.draw_news_type_yellow,0,0,0);
        new_title.setText(isMandatory?"强制培训":"报名培训");

        // The deadline row is hidden for mandatory courses and shown otherwise. It is set both
        // ways so that recycled rows stay correct.
        ll_abort.setVisibility(isMandatory?View.GONE:View.VISIBLE);

        tv_state.setText(item.getJoinFlagStr());
        tv_title.setText(item.getTitle());
        tv_trainTime.setText(item.getScopeTime());
        tv_address.setText(item.getAddress());
        tvContent.setText(item.getContent());
        tvTeacherNames.setText(item.getTeacherNames());
        tv_abortDay.setText(item.getStartTimeStr());
        tv_companyName.setText(item.getCompanyName());
        // The raw join end time is reformatted with the TimeUtil.yy_mm_dd pattern, while the other
        // times are shown as the item supplies them.
        tv_joinEndTime.setText(TimeUtil.timeFormat(item.getJoinEndTime(),TimeUtil.yy_mm_dd));

        // Both favourite views are made visible on every bind, whatever their state was in a
        // recycled row.
        img_collect.setVisibility(View.VISIBLE);
        tv_collectState.setVisibility(View.VISIBLE);
        // A favourite flag of "1" shows the filled star with the yellow "collected" text. Anything
        // else shows the outline star with the grey "tap to collect" prompt.
        if(StringUtil.sameStr("1",item.getFavoriteFlag())){
            img_collect.setImageResource(R.drawable.icon_star_on);
            tv_collectState.setText("已收藏");
            tv_collectState.setTextColor(context.getResources().getColor(R.color.col_yellow));
        }else{
            img_collect.setImageResource(R.drawable.icon_star);
            tv_collectState.setText("点击收藏");
            tv_collectState.setTextColor(context.getResources().getColor(R.color.col_77));
        }
        // The position is stored under R.id.recycler_item_tag rather than the plain tag. The star
        // and its label share the listener, so tapping either one reaches the same handler.
        img_collect.setTag(R.id.recycler_item_tag, position);
        img_collect.setOnClickListener(onItemClick);
        tv_collectState.setTag(R.id.recycler_item_tag, position);
        tv_collectState.setOnClickListener(onItemClick);
    }
}
