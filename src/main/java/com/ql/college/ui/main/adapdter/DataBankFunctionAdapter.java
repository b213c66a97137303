/*
 * Binds each BeBankFunction to a row inflated from item_bank_function, setting an icon, a title
 * and a hint line. The icon is an int drawable resource id, not a loaded image.
 */
package com.ql.college.ui.main.adapdter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.main.bean.BeBankFunction;

import java.util.List;

public class DataBankFunctionAdapter extends RecyclerAdapter<BeBankFunction> {

    public DataBankFunctionAdapter(Context _context, List<BeBankFunction> _list) {
        super(_context, _list, R.layout.item_bank_function);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeBankFunction entity, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.img_icon);
        TextView titleView = holder.getTextView(R.id.tv_title);
        TextView hintView = holder.getTextView(R.id.tv_hint);

        // getImgUrl returns an int, so setImageResource takes it as a resource id directly, with
        // no image loader involved.
        imageView.setImageResource(entity.getImgUrl());
        titleView.setText(entity.getTitle());
        hintView.setText(entity.getHintStr());
    }
}
