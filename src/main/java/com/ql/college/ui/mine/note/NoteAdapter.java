/*
 * Draws each note entry as one item_note row showing its title and time string, while list storage
 * and holder lookup come from RecyclerAdapter.
 */
package com.ql.college.ui.mine.note;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class NoteAdapter extends RecyclerAdapter<BeNoteItem> {
    public NoteAdapter(Context context, List<BeNoteItem> list) {
        super(context, list, R.layout.item_note);
    }

    /**
     * Only the title and time are read, and position is not used.
     */
    @Override
    public void onBindView(RecyclerHolder holder, BeNoteItem item, int position) {
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        tv_name.setText(item.getTitle());
        tv_time.setText(item.getTimeStr());
    }
}
