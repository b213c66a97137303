/*
 * Runs a survey on the shared view-pager question screen. It loads the survey by the id in the
 * intent, sends the answer of the page being left when the pager moves, and submits the whole
 * survey from the answer sheet. The response holds either a flat question list or groups, and
 * groups are flattened into one list with each question tagged by group and position. examId comes
 * from that response, and both the save call and the submit call pass it on.
 */
package com.ql.college.ui.survey;

import android.os.Bundle;
import android.view.View;

import com.ql.college.R;
import com.ql.college.base.BaseViewPagerActivity;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.ui.survey.presenter.SurveyPresenter;

import java.util.List;

public class SurveyActivity extends BaseViewPagerActivity<SurveyPresenter> {


    private String id;
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "_ids" key matches the one SurveyStartActivity puts in its bundle.
        id = getIntent().getStringExtra("_ids");
        presenter = new SurveyPresenter(this);
        presenter.httpGetSurveyPageList(id);

        setTitle(R.string.str_title_survey);
        imgAnswer.setVisibility(View.VISIBLE);
        if (answerSheetDialog != null) {
            answerSheetDialog.setType(2);
        }

    }

    @Override
    public void pagerSelectedStart(int position) {
        super.pagerSelectedStart(position);
        // When selIndex differs from the new position, the question at selIndex is sent with its
        // answer and examId. Selecting the position already equal to selIndex sends nothing.
        if(selIndex != position){
           presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
        }
    }

    @Override
    protected void baseClick(int id) {
        switch (id) {
            case R.id.img_answer:

                break;
            case R.id.tv_submit:
                // The guard stops the submit button from indexing into the list before any
                // questions have loaded.
                if(list != null && list.size() > 0){
                    presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
                }
                break;
            // submit from the answer sheet
            case SHEET_SUBMIT:
                presenter.httpSubMitSurvey(examId);
                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        if (flag == presenter.FLAG.flag_code2) {
            BeSurveyEntity items = (BeSurveyEntity) obj;
            list.clear();
            // A non-empty flat list is used as it is; otherwise compList is flattened. Example:
            // groups of 3 and 2 questions give five entries tagged (0,0), (0,1), (0,2), (1,0),
            // (1,1), each with typeSize 2.
            if (items.getList() != null && items.getList().size() > 0) {
                list.addAll(items.getList());
            } else {
                compList.clear();
                compList.addAll(items.getCompList());

                for (int i = 0; i < compList.size(); i++) {
                    BeSurveyEntity.BeCompList beCompList = compList.get(i);
                    List<BaseQuestions> beQuestionsList = beCompList.getList();
                    // Every group must hold at least one question, since the group remark is
                    // stored on its first question only.
                    beQuestionsList.get(0).setRemark(beCompList.getRemark());
                    for (int j = 0; j < beQuestionsList.size(); j++) {
                        BaseQuestions baseQuestions = beQuestionsList.get(j);
                        baseQuestions.setListIndex1(i);
                        baseQuestions.setListIndex2(j);
                        baseQuestions.setExamType(1);
                        baseQuestions.setTypeSize(compList.size());
                        list.add(baseQuestions);

                    }
                 }
            }

            listSize = list.size();
            examId = items.getExamId();
            setTitle(items.getPaperName());
            // A timer starts only for timed surveys, using the remaining time from the response.
            if (items.getTimingType()) {
                addTimer(items.getRemainTime());
            }
            adapter.setExamId(items.getExamId());
            adapter.notifyDataSetChanged();

        }
        // flag_code3 marks a successful submission, after which the screen closes.
        if (flag == presenter.FLAG.flag_code3) {
            showToast("问卷调查提交成功");
            finishActivity();
        }
    }
}
