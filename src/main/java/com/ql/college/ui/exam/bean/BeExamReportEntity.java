/*
 * Bundles a full exam report: paper details, timing strings, the question list, the score summary,
 * the employee and a nested user-exam record. The record's redo flag is exposed as a boolean.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.util.StringUtil;

import java.util.List;

public class BeExamReportEntity {

    private String paperName;
    private String timingType;
    private String totalScore;
    private String totalTime; //总计时间
    private String remainTime; //剩余时间
    private List<BaseQuestions> list;
    private BeExamReport report;
    private BeExamEmployee employee;
    private String examId;
    private BeUserExam userExam;



    public String getPaperName() {
        return paperName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getExamId() {
        return examId;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getTimingType() {
        return timingType;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Wraps the raw total in a label and unit, so "100" becomes "总分100分".
     */
    public String getTotalScoreStr() {
        return "总分" + totalScore + "分";
    }

    public BeExamReport getReport() {
        return report;
    }

    public List<BaseQuestions> getList() {
        return list;
    }

    public BeExamEmployee getEmployee() {
        return employee;
    }

    /**
     * Returns false when no userExam record is present; otherwise true only when redoFlag is "1".
     */
    public boolean getRedoFlag() {
        if (null != userExam) {
            return StringUtil.sameStr("1", userExam.redoFlag);
        }
        return false;
    }

    /**
     * A non-static inner class whose single public field getRedoFlag reads directly.
     */
    public class BeUserExam {
        public String redoFlag;

    }
}
