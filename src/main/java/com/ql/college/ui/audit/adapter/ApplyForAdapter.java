/*
 * Binds each BeApproval to one row of the item_approval layout. It copies the title, audit status
 * text, time scope, employee name and address into that row's text views. The base RecyclerAdapter
 * holds the list and supplies the holder, so this class only fills views.
 */
package com.ql.college.ui.audit.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.audit.bean.BeApproval;

import java.util.List;

public class ApplyForAdapter extends RecyclerAdapter<BeApproval> {
    public ApplyForAdapter(Context context, List<BeApproval> list) {
        super(context, list, R.layout.item_approval);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeApproval bean, int position) {
        TextView new_title = holder.getTextView(R.id.new_title);
        TextView tv_state = holder.getTextView(R.id.tv_state);
        TextView tvTimer = holder.getTextView(R.id.tvTimer);
        TextView tv_address = holder.getTextView(R.id.tv_address);
        TextView tv_name = holder.getTextView(R.id.tv_name);

        // Values are set exactly as the bean returns them. The same layout is used by
        // ApprovalAdapter, so both adapters fill the same five views.
        new_title.setText(bean.getTitle());
        tv_state.setText(bean.getAuditStatusStr());
        tvTimer.setText(bean.getScopeTime());
        tv_name.setText(bean.getEmployeeName());
        tv_address.setText(bean.getAddress());
    }
}
