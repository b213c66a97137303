/*
 * Binds help entries to item_help rows, showing only each entry's title.
 */
package com.ql.college.ui.mine.help.adapter;

import android.content.Context;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class HelpCenterAdapter extends RecyclerAdapter<BeHelp>{

    public HelpCenterAdapter(Context context, List<BeHelp> list) {
        super(context, list, R.layout.item_help);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeHelp entity,  int position) {
        // Numbering is one-based from the adapter position, so position 0 with title "Login" shows
        // "1、Login".
        holder.getTextView(R.id.tv_title).setText((position+1) +"、"+ entity.getTitle());
    }
}
