/*
 * Carries the score summary of a submitted exam as raw strings and derives two display values. One
 * is the used time in whole units of 60. The other is the accuracy as a rounded percentage of
 * right answers over total questions.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.util.ParseUtil;

import java.text.NumberFormat;

public class BeExamReport {
    private String objectiveScore; //客观题分数
    private String score; //考试分数
    private String totalNum; //考试总题数
    private String rightNum; //答对数量
    private String unAnswerNum; //未答数量
    private String usedTime; //考试用时
    private String finishedTime; //提交时间
    private String subjectiveScore; //主观题分数
    private String submitFlag; //是否已提交

    public String getSubmitFlag() {
        return submitFlag;
    }

    public String getObjectiveScore() {
        return objectiveScore;
    }

    public String getScore() {
        return score;
    }

    public String getUsedTime() {
        return usedTime;
    }

    /**
     * Integer division drops the remainder, so 125 becomes "2分".
     */
    public String getUsedTimeStr() {
        return ParseUtil.parseLong(usedTime) / 60 + "分";
    }

    /**
     * Counts are returned as double so that getAccuracy divides in floating point rather than with
     * integer division.
     */
    public double getTotalNum() {
        return ParseUtil.parseInt(totalNum);
    }

    public double getRightNum() {
        return ParseUtil.parseInt(rightNum);
    }

    public String getAccuracy() {
        NumberFormat numberFormat = NumberFormat.getInstance();

        // Zero fraction digits rounds to a whole percent. For example, 7 right of 9 gives 0.777…,
        // times 100 is 77.7…, shown as "78%".
        numberFormat.setMaximumFractionDigits(0);
        double a = getRightNum() / getTotalNum();

        return numberFormat.format(a * 100) + "%";
    }

    public String getUnAnswerNum() {
        return unAnswerNum;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getSubjectiveScore() {
        return subjectiveScore;
    }
}
