/*
 * Shows the courses and exams of one promotion step in two stacked lists, loaded by a single
 * CourseExamPresenter request that uses the ids passed in by the opener. A course tap opens its
 * details. An exam tap either checks the exam's time window before opening its introduction, or
 * checks its attempt limit. httpSucceed fills both lists from one BeCourseExam result.
 */
package com.ql.college.ui.mine.project;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.classroom.commonality.adapter.CommonalityAdapter;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.exam.adapter.ExamListAdapter;
import com.ql.college.ui.exam.bean.BeExamList;
import com.ql.college.ui.mine.project.bean.BeCourseExam;
import com.ql.college.ui.mine.project.presenter.CourseExamPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseExamActivity extends FxPresenterActivity<CourseExamPresenter> {
    @BindView(R.id.rcv1)
    RecyclerView rcv1;
    @BindView(R.id.rcv2)
    RecyclerView rcv2;
    private String id;
    private String promoteId;
    private String stationId;
    private List<BeCommonality> list1 = new ArrayList<>();
    private List<BeExamList> list2 = new ArrayList<>();
    private CommonalityAdapter adapter1;
    private ExamListAdapter adapter2;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_course_exam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CourseExamPresenter(this);
        setTitle("晋升课程");
        onBack();
        // The extra keys match those ProjectActivity.addText puts: the course number, the path id
        // and the job id.
        id = getIntent().getStringExtra("_ids");
        promoteId = getIntent().getStringExtra("_b1");
        stationId = getIntent().getStringExtra("_b2");

        adapter1 = new CommonalityAdapter(context, list1);
        adapter1.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", list1.get(position).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
        rcv1.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on both lists so that neither scrolls on its own.
        rcv1.setNestedScrollingEnabled(false);

        adapter2 = new ExamListAdapter(context, list2);
        rcv2.setLayoutManager(new LinearLayoutManager(this));
        rcv2.setNestedScrollingEnabled(false);
        adapter2.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Current time in epoch milliseconds, compared directly with the exam's start and
                // end, so those must use the same unit.
                long time = new Date().getTime();
                BeExamList bean = list2.get(position);
                // Only the start button runs the time-window check, and any other clicked view
                // goes to the attempt-limit branch.
                if(view.getId() == R.id.tv_startTest){
                    if (time < bean.getStartTime()) {//开考
                        showToast("考试还未开始");
                    } else if (time > bean.getEndTime()) {//结束
                        showToast("考试已结束");
                    } else {
                        // At exactly the start or end time neither comparison holds, so both
                        // bounds still open the exam.
                        Bundle bundle = new Bundle();
                        bundle.putString("_ids", bean.getId());
                        bundle.putInt("_type", 0);
                        goToPageActivity(ExamIntroduceActivity.class, bundle);
                    }

                }else {
                    // With no limit type every attempt passes. With a limit, for example examTimes
                    // 2 and joinLimit 2, the check 2 < 2 fails and the toast shows. This branch
                    // only toasts and opens nothing.
                    boolean sucess = true;
                    if (bean.getLimitType()){
                        if (bean.getExamTimes()  < bean.getJoinLimit())
                            sucess = true;
                        else
                            sucess = false;
                    }
                    if (!sucess) // join limit reached
                        showToast("您已参加过考试！");
                }
            }
        });
        rcv1.setAdapter(adapter1);
        rcv2.setAdapter(adapter2);
        // Both lists stay empty until this one request returns.
        presenter.httpCourseExamList(promoteId, stationId, id);
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        // Every success is cast to BeCourseExam, since this screen sends only this one request,
        // and both lists are replaced rather than appended to.
        BeCourseExam beCourseExam = (BeCourseExam) data;
        list1.clear();
        list1.addAll(beCourseExam.courseInfoList);
        list2.clear();
        list2.addAll(beCourseExam.examInfoList);
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }
}
