/*
 * Binds a list of strings to recycler rows inflated from item_staff, passing the list and layout
 * to the RecyclerAdapter superclass.
 */
package com.ql.college.ui.dataBank.staff.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class StaffAdapter extends RecyclerAdapter<String> {

    public StaffAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_staff);
    }

    @Override
    public void onBindView(RecyclerHolder holder, String schoolIntro, int position) {

    }
}
