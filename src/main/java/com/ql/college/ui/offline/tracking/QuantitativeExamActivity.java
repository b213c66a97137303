/*
 * Loads one quantitative-tracking exam for the id passed in the intent, fills the inherited pager
 * list with its questions and sends answers to the presenter as the user moves between pages or
 * taps submit. The exam response sets examId, the title and an optional countdown. The timer
 * callbacks either hand in the whole paper or store the remaining time. A successful hand-in shows
 * a toast and closes the page. examId stays null until the exam response arrives, so every answer
 * and submit call made before then passes null.
 */
package com.ql.college.ui.offline.tracking;

import android.os.Bundle;
import android.view.View;

import com.ql.college.R;
import com.ql.college.base.BaseViewPagerActivity;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.ui.offline.presenter.QuantitativeExamPresenter;

/**
 * 量化跟踪-答题页面
 */
public class QuantitativeExamActivity extends BaseViewPagerActivity<QuantitativeExamPresenter> {
	
	private String id, examId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		id = getIntent().getStringExtra("_ids");
		presenter = new QuantitativeExamPresenter(this);
		presenter.httpGetQuantitativeExam(id);
		setTitle("量化跟踪");
		imgAnswer.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void pagerSelectedStart(int position) {
		super.pagerSelectedStart(position);
		// When the selection moves to a different position, the answer held by the item at
		// selIndex is posted.
		if (selIndex != position) {
			presenter.httpDoQuestion(list.get(selIndex).getId(), examId, list.get(selIndex).getMyAnswer());
		}
	}
	
	@Override
	protected void baseClick(int id) {
		switch (id) {
			case R.id.img_answer:

				break;
			case R.id.tv_submit:
				//提交一道题
				if (list != null && list.size() > 0) {
					presenter.httpDoQuestion(list.get(selIndex).getId(), examId, list.get(selIndex).getMyAnswer());
				}
				break;
			case SHEET_SUBMIT:
				//全部交卷
				presenter.httpSubMitSurvey(examId);
				break;
		}
	}
	
	@Override
	public void httpSucceed(int resultCode, Object data) {
		super.httpSucceed(resultCode, data);
		// flag_code2 is the exam load, so the whole list is replaced and listSize is kept equal to
		// its new size.
		if (resultCode == presenter.FLAG.flag_code2) {
			BeSurveyEntity entity = (BeSurveyEntity) data;
			list.clear();
			list.addAll(entity.getList());
			listSize = list.size();
			examId = entity.getExamId();
			setTitle(entity.getPaperName());
			// The countdown starts only for timed papers; its ticks and its end come back through
			// timeBack.
			if (entity.getTimingType()) {
				addTimer(entity.getRemainTime());
			}
			adapter.setExamId(entity.getExamId());
			adapter.notifyDataSetChanged();
		}
		if (resultCode == presenter.FLAG.flag_code3) {
			showToast("试卷提交成功");
			finishActivity();
		}
	}
	
	@Override
	public void timeBack(int type, long time) {
		super.timeBack(type, time);
		// TIME_OVER hands in the paper automatically, while TIME_REMAIN only saves the time left
		// on the server.
		if (type == TIME_OVER) {
			//时间到了，全部交卷
			presenter.httpSubMitSurvey(examId);
		} else if (type == TIME_REMAIN) {
			//剩余时间
			presenter.httpSetRemainTime(examId, time);
		}
	}
}
