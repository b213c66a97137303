/*
 * Shows survey list entries in the item_survey row layout. The constructor hands that layout to
 * the base adapter. For each position, onBindView reads the row's views from the holder and fills
 * them from the item's formatted getters, so the formatting lives in the item class and not here.
 */
package com.ql.college.ui.survey.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.survey.bean.BeSurveyItem;
import com.ql.college.util.StringUtil;

import java.util.List;

public class SurveyAdapter extends RecyclerAdapter<BeSurveyItem> {
    public SurveyAdapter(Context ct, List<BeSurveyItem> da) {
        super(ct, da, R.layout.item_survey);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeSurveyItem item, int position) {
        TextView tvCompany = holder.getTextView(R.id.tv_company);
        View viewRead = holder.getView(R.id.view_DRAL);
        TextView tvState  = holder.getTextView(R.id.tv_state);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvTimer = holder.getTextView(R.id.tv_timer);
        TextView tvNum = holder.getTextView(R.id.tv_num);
        TextView tvPublishTime = holder.getTextView(R.id.tv_publishTime);
        TextView tvJoinedNum = holder.getTextView(R.id.tv_joinedNum);

        // A readFlag equal to "1" hides the view_DRAL marker, and anything else shows it. Setting
        // visibility both ways means a row reused from a read item does not keep a hidden marker.
        viewRead.setVisibility(StringUtil.sameStr("1",item.getReadFlag())?View.GONE:View.VISIBLE);
        tvCompany.setText(item.getCompanyName());
        tvState.setText(item.getJoinStatus());
        tvTitle.setText(item.getName());
        tvTimer.setText(item.getTimeStr());
        tvPublishTime.setText(item.getPublishTimeStr());
        tvJoinedNum.setText(item.getJoinedNumStr());
        // Unlike the other fields, questionNum is shown raw, with no label or default for an empty
        // value.
        tvNum.setText(item.getQuestionNum());
    }
}
