/*
 * Binds each BeStudyFile to an item_study_file row. Title and time range are always set. The
 * parsed training type then picks the header label and the caption before the time. Only external
 * training (type 3) fills the site row and the type-name tag.
 */
package com.ql.college.ui.mine.file.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.util.StringUtil;

import java.util.List;

public class StudyFileAdapter extends RecyclerAdapter<BeStudyFile> {
    public StudyFileAdapter(Context context, List<BeStudyFile> list) {
        super(context, list, R.layout.item_study_file);
    }

    /**
     * Rows are recycled, so the site row and state label are hidden on every bind before the
     * switch; without this, a row once bound as type 3 would keep a stale site and tag.
     */
    @Override
    public void onBindView(RecyclerHolder holder, BeStudyFile entity, int position) {
        TextView tvTrainingTit = holder.getTextView(R.id.new_title);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvState = holder.getTextView(R.id.tv_state);
        TextView tvTimerType = holder.getTextView(R.id.tv_timerType);
        TextView tvTrainingTime = holder.getTextView(R.id.tv_training_time);

        tvTitle.setText(entity.getTitle());
        // getTimeScope already combines start and end, so no separate start or end views are
        // filled.
        tvTrainingTime.setText(entity.getTimeScope());
        holder.getView(R.id.ll_training_site).setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);

        // 0 is online course, 1 offline training, 2 live course and 3 external training; the time
        // caption changes to match, reading study, training or live time.
        switch (entity.getTrainingType()) {
            case 0:
                tvTrainingTit.setText("线上课程");
                tvTimerType.setText("学习时间：");
                break;
            case 1:
                tvTrainingTit.setText("线下培训");
                tvTimerType.setText("培训时间：");
                break;
            case 2:
                tvTrainingTit.setText("直播课程");
                tvTimerType.setText("直播时间：");
                break;
            // Type 3 is the only case that shows the site row and the state label.
            case 3: {
                tvTrainingTit.setText("外部培训");
                tvTimerType.setText("培训时间：");

                TextView tvTrainingSite = holder.getTextView(R.id.tv_training_site);
                LinearLayout llTrainingSite = (LinearLayout) holder.getView(R.id.ll_training_site);

                tvTrainingSite.setText(entity.getAddress());
                llTrainingSite.setVisibility(View.VISIBLE);
                // The tag shows only when typeName is non-empty; for example, a type-3 record with
                // typeName "" shows its address but no tag.
                if (StringUtil.isEmpty(entity.getTypeName())) {
                    tvState.setVisibility(View.GONE);
                } else {
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(entity.getTypeName());
                }
                break;
            }
        }
    }
}
