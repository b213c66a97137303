/*
 * Outer list of the batch download screen, where each row is one group of FileUrls shown in its
 * own nested RecyclerView through an ApDownSelSecond adapter. A tap on a file flips that FileUrl's
 * selection flag, which BatchDownActivity reads when it builds its download queue.
 */
package com.ql.college.ui.down.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.db.FileUrl;

import java.util.List;

/**
 * 批量下载外面列表
 */

public class ApDownSelAdapter extends RecyclerAdapter<List<FileUrl>> {


    private Context mContext;

    public ApDownSelAdapter(Context context, List<List<FileUrl>> list) {
        super(context, list, R.layout.item_down_sel);
        this.mContext = context;
    }

    @Override
    public void onBindView(RecyclerHolder holder, final List<FileUrl> list1, int position) {

        RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);

        // The inner list holds this row's files; a tap chooses a file or unchooses it.
        final ApDownSelSecond adapterSecond = new ApDownSelSecond(mContext,list1);
        // notifyItemChanged redraws only the tapped file, so its selection icon changes without
        // rebinding the outer row.
        adapterSecond.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int pos) {
                list1.get(pos).setSelItem(!list1.get(pos).isSelItem());
                adapterSecond.notifyItemChanged(pos);
            }
        });

        // A fresh layout manager and inner adapter are set on each bind, so a recycled row shows
        // only the current group.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapterSecond);

    }
}
