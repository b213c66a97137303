/*
 * Binds each BeError row of the error-question list into the item_errors layout, showing the
 * error's name as the title and its error-count text beside it.
 */
package com.ql.college.ui.mine.errors.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class ErrorsAdapter extends RecyclerAdapter<BeError> {


    public ErrorsAdapter(Context context, List<BeError> datas) {
        super(context, datas, R.layout.item_errors);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeError de, int position) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvNum = holder.getTextView(R.id.tv_num);
        tvTitle.setText(de.getName());
        tvNum.setText(de.getErrNumStr());
    }

}
