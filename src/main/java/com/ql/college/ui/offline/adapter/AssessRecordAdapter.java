/*
 * Fills each assessment-record row with the training name, the finish time and the evaluation type
 * text, taken straight from the record.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeAssessRecord;

import java.util.List;

public class AssessRecordAdapter extends RecyclerAdapter<BeAssessRecord> {

    public AssessRecordAdapter(Context context, List<BeAssessRecord> list) {
        super(context, list, R.layout.item_assess_record);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeAssessRecord record, int position) {
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        TextView tv_type = holder.getTextView(R.id.tv_type);

        // Nothing is formatted here; the time and type strings must already be readable when the
        // record supplies them.
        tv_name.setText(record.getTrainingName());
        tv_time.setText(record.getFinishedTime());
        tv_type.setText(record.getEvalTypeStr());
    }
}
