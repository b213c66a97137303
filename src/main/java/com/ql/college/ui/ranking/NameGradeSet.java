/*
 * Fills the name and title row inside one podium place: the name is always set, while the grade
 * label is hidden when its text is empty.
 */
package com.ql.college.ui.ranking;

import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.util.StringUtil;

public class NameGradeSet {

    public static void setNameGrade(View view, String name, String grade) {

        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView gradeView = (TextView) view.findViewById(R.id.tv_grade);
        nameView.setText(name);
        gradeView.setVisibility(StringUtil.isEmpty(grade) ? View.GONE : View.VISIBLE);
        gradeView.setText(grade);
    }

}
