/*
 * Shows one text line per assessment item, and a type value set from outside picks how that label
 * is built.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeAssessItem;
import com.ql.college.util.StringUtil;

import java.util.List;

public class AssessAdapter extends RecyclerAdapter<BeAssessItem> {
    private int type;
    public AssessAdapter(Context context, List<BeAssessItem> list) {
        super(context, list, R.layout.item_assess);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeAssessItem item, int position) {
        TextView tv = holder.getTextView(R.id.tv);
        tv.setText(item.getName());
        // With type 1, teacher "A" and course "B" give "A:B", and an empty teacher name leaves
        // only "B". Any other type, including the default 0, shows the item name followed by the
        // score-sheet suffix.
        if(type==1){//教学
            if(StringUtil.isEmpty(item.getTeacherName())){
                tv.setText(item.getTrainingCourseName());
            }else{
                tv.setText(item.getTeacherName()+":"+item.getTrainingCourseName());
            }
        }else{
            tv.setText(item.getName()+"项目评分表");
        }
    }

    /**
     * Only rows bound after this call use the new type, so set it before the list is shown or
     * refresh afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }
}
