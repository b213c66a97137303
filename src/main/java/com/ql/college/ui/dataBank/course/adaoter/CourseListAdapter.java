/*
 * Fills each item_course row with the chapter name in tv_title and the question-count text from
 * getQueNumStr in tv_num.
 */
package com.ql.college.ui.dataBank.course.adaoter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class CourseListAdapter extends RecyclerAdapter<BeCourseItem> {

  public CourseListAdapter(Context context, List<BeCourseItem> list) {
    super(context, list, R.layout.item_course);
  }

  @Override
  public void onBindView(RecyclerHolder holder, BeCourseItem bd, int position) {
    TextView tvTitle=holder.getTextView(R.id.tv_title);
    TextView tvNum=holder.getTextView(R.id.tv_num);
    tvTitle.setText(bd.getChapterName());
    tvNum.setText(bd.getQueNumStr());

  }

}
