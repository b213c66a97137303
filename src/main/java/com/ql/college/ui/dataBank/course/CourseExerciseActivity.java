/*
 * Runs one course practice paper on the shared pager-based question screen. It reads the test id
 * from the intent, asks the presenter for the paper and fills the inherited question list when
 * that load succeeds. The current answer is posted with the exam id on each page change and on the
 * submit button. An answer-sheet submit posts the whole paper; on success the screen opens the
 * transcript for the same test id and closes. examId stays null until the paper load succeeds.
 */
package com.ql.college.ui.dataBank.course;

import android.os.Bundle;
import android.view.View;

import com.ql.college.R;
import com.ql.college.base.BaseViewPagerActivity;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.ui.dataBank.presenter.CourseExercisePresenter;
import com.ql.college.ui.exam.ExamTranscriptActivity;

/**
 *  课程练习
 */

public class CourseExerciseActivity extends BaseViewPagerActivity<CourseExercisePresenter> {

    private String testId;
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testId=getIntent().getStringExtra("_ids");
        setTitle("课程练习");

        presenter =new CourseExercisePresenter(this);
        presenter.httpGetPracticeTests(testId);
        imgAnswer.setVisibility(View.VISIBLE);
        answerSheetDialog.setType(3);
    }

    @Override
    public void pagerSelectedStart(int position) {
        super.pagerSelectedStart(position);
        // Posts the answer stored at selIndex only when selIndex differs from the newly selected
        // position, so a selection that matches selIndex sends nothing.
        if (selIndex!=position){
            presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
        }
    }

    @Override
    public void httpSucceed(int code, Object o) {
        super.httpSucceed(code, o);
        if (code==presenter.FLAG.flag_code1){

            BeSurveyEntity surveyEntity= (BeSurveyEntity) o;
            // Clearing first makes a repeated load replace the questions instead of appending
            // them; listSize is updated only when the response has entries.
            list.clear();
            if (surveyEntity.getList() != null && surveyEntity.getList().size() > 0) {
                list.addAll(surveyEntity.getList());
                listSize=list.size();
            }
            examId=surveyEntity.getExamId();

            setTitle(surveyEntity.getPaperName());
            // A countdown is started only for timed papers, seeded with the remaining time the
            // server returned.
            if (surveyEntity.getTimingType()){
                addTimer(surveyEntity.getRemainTime());
            }
            adapter.setExamId(surveyEntity.getExamId());
            adapter.notifyDataSetChanged();

        }else if (code==presenter.FLAG.flag_code3){
            showToast("试卷提交成功");
            Bundle bundle=new Bundle();
            bundle.putString("_ids",testId);
            bundle.putInt("_type",2);
            goToPageActivity(ExamTranscriptActivity.class,bundle);
            answerSheetDialog.dismiss();
            finishActivity();
        }
    }

    @Override
    protected void baseClick(int id) {
        // SHEET_SUBMIT: submit the whole paper from the answer sheet
        if (id==SHEET_SUBMIT){

            presenter.httpSubMitSurvey(examId);

        }else if ( id== R.id.tv_submit){

            // Without this guard, list.get(selIndex) would throw when the paper came back with no
            // questions.
            if (list.size()<=0){
                return;
            }
            presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
        }
    }


}
