/*
 * Fills each leave-request row with the start and end times, the reason, the approval comment and
 * the status, copied as text from the item.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeLeaveManage;

import java.util.List;

public class LeaveManageAdapter extends RecyclerAdapter<BeLeaveManage> {

    public LeaveManageAdapter(Context context, List<BeLeaveManage> list) {
        super(context, list, R.layout.item_leave_manage);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeLeaveManage item, int position) {
        TextView tv_startTime = holder.getTextView(R.id.tv_startTime);
        TextView tv_endTime = holder.getTextView(R.id.tv_endTime);
        TextView tv_cause = holder.getTextView(R.id.tv_cause);
        TextView tv_opinion = holder.getTextView(R.id.tv_opinion);
        TextView tv_result = holder.getTextView(R.id.tv_result);

        tv_startTime.setText(item.getStartTimeStr());
        tv_endTime.setText(item.getEndTimeStr());
        tv_cause.setText(item.getLeaveReason());
        tv_opinion.setText(item.getApprovalComment());
        // The status is shown as the item returns it, so any mapping from a code to readable text
        // has to happen before binding.
        tv_result.setText(item.getStatus());

    }
}
