package com.ql.college.ui.down.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

/**
 * 批量下载里面的列表
 */

public class ApDownSelSecond extends RecyclerAdapter<String> {

    public ApDownSelSecond(Context context, List<String> list) {
        super(context, list, R.layout.item_second_down);
    }

    /**
     * Nothing is bound per position; each row shows item_second_down as inflated.
     */
    @Override
    public void onBindView(RecyclerHolder holder, String s, int position) {

    }
}
