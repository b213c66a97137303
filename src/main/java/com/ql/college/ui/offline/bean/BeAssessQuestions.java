/*
 * Holds one assessment question as delivered. Its score and answer are the only fields with
 * setters, so a caller can record its response on the same object. detailType and score are kept
 * as strings and parsed through ParseUtil on each call.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.ParseUtil;

/**
 * 教学评估题目
 */
public class BeAssessQuestions {

    private String id;
    private String orderNum;        //序号
    private String content;         //题目
    private String detailType;      //0 评分题  1 文字题
    private String score;           //评分
    private String answer;          //评估意见

    public String getId() {
        return id;
    }

    public int getDetailType() {
        return ParseUtil.parseInt(detailType);
    }

    /**
     * Joins the number and the text with the 、 separator; a null part shows as "null".
     */
    public String getNumContent() {
        return orderNum + "、" + content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Parses the stored string on every call; getScore returns it unparsed.
     */
    public int getScoreInt() {
        return ParseUtil.parseInt(score);
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
