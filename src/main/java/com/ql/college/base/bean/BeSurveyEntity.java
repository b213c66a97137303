/*
 * Exam paper payload: header fields held as strings, a generic question list, and sections
 * (BeCompList) that each carry their own question list. Getters convert on read: remainTime and
 * queNo are parsed to int, and timingType becomes a boolean. Both lists start out as empty
 * ArrayLists.
 */
package com.ql.college.base.bean;

import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.util.IntNumTurnStringNum;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BeSurveyEntity<T> {
	private String examId;
	private String timingType;
	private String remainTime;
	private String paperName;
	private String picUrl;
	private String totalScore;
	private List<T> list=new ArrayList<>();
	private List<BeCompList> compList=new ArrayList<>();

	public List<BeCompList> getCompList() {
		return compList;
	}

	/**
	 * Inner, non-static class, so each section instance belongs to an enclosing BeSurveyEntity.
	 */
	public class BeCompList{

		private String id;
		private String totalScore;
		private String queScore;
		private String paperId;
		private String questionNum;
		private String name;
		private String orderNum;
		private String remark;
		private String queNo;
		private List<BaseQuestions> list;

		public int getQueNo() {
			return ParseUtil.parseInt(queNo);
		}

		public String getRemark() {
			return remark;
		}
		public String getQueScore() {
			return queScore;
		}
		public String getName() {
			return name;
		}
		public String getQuestionNum() {
			return questionNum;
		}
		public String getOrderNum() {
			return orderNum;
		}
		public String getId() {
			return id;
		}
		public String getTotalScore() {
			return totalScore;
		}
		public String getPaperId() {
			return paperId;
		}

		public List<BaseQuestions> getList() {
			return list;
		}

		/**
		 * Builds a section heading from the cvt result of orderNum, then name and questionNum, and
		 * adds the per-question score only when queScore is non-empty. With orderNum 2, name X,
		 * questionNum 5 and queScore 3, it reads the converted 2 followed by 、X,共5题,每题3分.
		 */
		public String getModelTitle(){
			String num= new IntNumTurnStringNum().cvt(ParseUtil.parseLong(orderNum),true);
			if(StringUtil.isEmpty(queScore)){
				return num+"、"+name+",共"+questionNum+"题";
			}else{
				return num+"、"+name+",共"+questionNum+"题,每题"+queScore+"分";
			}
		}
	}

	public String getExamId() {
		return examId;
	}
	public List<T> getList() {
		return list;
	}
	public String getPaperName() {
		return paperName;
	}
	public int getRemainTime() {
		return ParseUtil.parseInt(remainTime );
	}
	public String getTotalScore() {
		return totalScore;
	}
	/**
	 * Boolean view of the string flag, in which the value "1" maps to true.
	 */
	public boolean getTimingType() {
		return StringUtil.sameStr(timingType, "1");
	}
	
	
}
