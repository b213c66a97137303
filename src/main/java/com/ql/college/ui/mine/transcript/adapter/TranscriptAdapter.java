/*
 * Binds each BeTranscrip into the item_treanscript row layout, showing the entry's name as the
 * title and its score followed by the 分 suffix.
 */
package com.ql.college.ui.mine.transcript.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class TranscriptAdapter extends RecyclerAdapter<BeTranscrip> {

    public TranscriptAdapter(Context context, List<BeTranscrip> list) {
        super(context, list, R.layout.item_treanscript);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeTranscrip t, int position) {
        TextView titleTV = holder.getTextView(R.id.tv_title);
        TextView scoreTV = holder.getTextView(R.id.tv_score);
        titleTV.setText(t.getName());
        // Only name and score reach the screen; finishedTime and id are not read by this row.
        scoreTV.setText(t.getScore()+"分");

    }
}
