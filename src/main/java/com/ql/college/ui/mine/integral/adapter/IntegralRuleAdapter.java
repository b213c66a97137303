/*
 * Lists the integral rules as numbered lines in the item_recycler_text layout, with one
 * BeIntegralRule per row.
 */
package com.ql.college.ui.mine.integral.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.mine.integral.BeIntegralRule;

import java.util.List;

public class IntegralRuleAdapter extends RecyclerAdapter<BeIntegralRule> {
    public IntegralRuleAdapter(Context context, List<BeIntegralRule> list) {
        super(context, list, R.layout.item_recycler_text);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeIntegralRule rule, int position) {
        TextView textView = holder.getTextView(R.id.tv);
        // Numbering is one-based from the adapter position, so position 0 with event "X" shows
        // "1.X".
        textView.setText((position + 1) + "." + rule.getEvent());
    }
}
