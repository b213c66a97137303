/*
 * Entry screen for the course section: three text items each open a separate course-list screen,
 * and nothing is loaded here.
 */
package com.ql.college.ui.classroom;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.classroom.authenticate.AuthenticateCourseActivity;
import com.ql.college.ui.classroom.commonality.CommonalityCourseActivity;
import com.ql.college.ui.classroom.course.PostCourseActivity;

/**
 * 课程入口页面
 */
public class ClassroomFunctionActivity extends FxActivity {


    @Override
    protected void initView() {
        setContentView(R.layout.activity_classroom_function);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("课程");
    }

    @OnClick({R.id.tv_tv1, R.id.tv_tv2, R.id.tv_tv3})
    public void onViewClicked(View view) {
        // Each id maps to one target screen and no extras are passed; an id outside the three
        // bound ones matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.tv_tv1://岗位课程
                goToPageActivity(PostCourseActivity.class);
                break;
            case R.id.tv_tv2://认证课程
                goToPageActivity(AuthenticateCourseActivity.class);
                break;
            case R.id.tv_tv3://公共课程
                goToPageActivity(CommonalityCourseActivity.class);

                break;
        }
    }
}
