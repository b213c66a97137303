/*
 * Holds one past exam attempt as raw server strings. It exposes "1"-valued flags as booleans and
 * formats the score and finish time for ExamRecodeAdapter.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeExamRecode {

    private String submitFlag;
    private String addTime;
    private String name;
    private String score;
    private String showResultFlag;
    private String finishedTime;
    private String showAnswerFlag;
    private String id;

    /**
     * Each B-suffixed getter returns true only for the exact string "1".
     */
    public boolean getSubmitFlagB() {
        return StringUtil.sameStr("1", submitFlag);
    }

    public void setSubmitFlag(String submitFlag) {
        this.submitFlag = submitFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getShowResultFlagB() {
        return StringUtil.sameStr("1", showResultFlag);
    }

    public void setShowResultFlag(String showResultFlag) {
        this.showResultFlag = showResultFlag;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean getShowAnswerFlagB() {
        return StringUtil.sameStr("1", showAnswerFlag);
    }

    public void setShowAnswerFlag(String showAnswerFlag) {
        this.showAnswerFlag = showAnswerFlag;
    }

    public String getScore() {
        return score;
    }

    /**
     * Appends the unit 分 (points) to the raw score, so "85" becomes "85分".
     */
    public String getScoreStr() {
        return score + "分";
    }

    public String getId() {
        return id;
    }

    /**
     * Reformats finishedTime to month-day and 24-hour time; which input formats work depends on
     * TimeUtil.timeFormat.
     */
    public String getFinishedTime() {
        return TimeUtil.timeFormat(finishedTime,"MM-dd HH:mm");
    }

}
