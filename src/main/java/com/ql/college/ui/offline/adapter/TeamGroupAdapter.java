/*
 * Shows each group's name over its own nested member grid built with TeamCrewAdapter.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeOfflineClass;

import java.util.List;

public class TeamGroupAdapter extends RecyclerAdapter<BeOfflineClass.BeOfflineGroup> {

    public TeamGroupAdapter(Context context, List<BeOfflineClass.BeOfflineGroup> list) {
        super(context, list, R.layout.item_team_group);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeOfflineClass.BeOfflineGroup item, int position) {
        TextView tv_groupName = holder.getTextView(R.id.tv_groupName);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);

        tv_groupName.setText(item.name);
        // Every bind creates a new 5-column grid manager and a new TeamCrewAdapter over the
        // group's userList, so a recycled row always shows the current group. For example, 12
        // members fill rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(new TeamCrewAdapter(context, item.userList));
    }
}
