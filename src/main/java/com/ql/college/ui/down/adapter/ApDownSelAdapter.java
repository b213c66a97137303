package com.ql.college.ui.down.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量下载外面列表
 */

public class ApDownSelAdapter extends RecyclerAdapter<String> {


    private Context mContext;

    public ApDownSelAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_down_sel);
        this.mContext = context;
    }

    @Override
    public void onBindView(RecyclerHolder holder, String s, int position) {

        // Every bind builds a fresh inner adapter and layout manager, so a recycled row never
        // keeps the previous row's inner list.
        RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);

        // Every outer row gets three inner entries, whatever the position or s.
        List<String> list1 = new ArrayList<>();
        list1.add("");
        list1.add("");
        list1.add("");
        ApDownSelSecond adapterSecond = new ApDownSelSecond(mContext,list1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapterSecond);

    }
}
