/*
 * Models one exam question: its content, an optional list of scenario contents with a scenario
 * title, a type code, the correct answer, the user's answer with its marking status, a favourite
 * flag and an explanation. The getters for answer and status replace missing values with defaults
 * and write them back into the field, while getMyAnswer only substitutes a placeholder on read.
 * setMyAnswerStatus updates status and the user's answer together.
 */
package com.ql.college.model.BeExam;

import com.ql.college.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考试题目
 */

public class BeTestQuestions implements Serializable {
    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    private String analysis;

    public String getQuestionId() {
        return questionId;
    }

    private String questionId;//题目类型下的id，考题收藏

    /**
     * When StringUtil.isEmpty reports no answer, a fixed placeholder text is returned and the
     * field stays untouched, unlike getAnswer and getStatus.
     */
    public String getMyAnswer() {
        if (StringUtil.isEmpty(myAnswer)) {
            return "未作答";
        }
        return myAnswer;
    }

    private String myAnswer;//我的答案/我的解答

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    private int favoriteFlag;//题目收藏

    public String getId() {
        return id;
    }

    private String id;


    public BeTestContent getContent() {
        return content;
    }

    private BeTestContent content;//问题 包括title options

    /**
     * Can return null, because pointContent has no default and is set only through the constructor
     * or setPointContent.
     */
    public ArrayList<BeTestContent> getPointContent() {
        return pointContent;
    }

    private ArrayList<BeTestContent> pointContent;//当题目为情景分析或者情景判断是有此项

    /**
     * A null answer becomes an empty string and is stored, so callers can compare it without a
     * null check; an empty string already present is kept.
     */
    public String getAnswer() {
        if (answer == null) {
            answer = "";
        }
        return answer;
    }

    private String answer;//正确答案

    public String getQueNo() {
        return queNo;
    }

    private String queNo;//题目在试卷中的序列

    /**
     * Codes other than 1, 2, 3, 5 and 8 yield an empty string, and a null questionType throws
     * NullPointerException because a switch on a String dereferences it.
     */
    public String getQuestionTypeStr() {
        String str = "";
        switch (questionType) {
            case "1":
                str = "单选题";
                break;
            case "2":
                str = "多选题";
                break;
            case "3":
                str = "判断题";
                break;
            case "5":
                str = "简答题";
                break;
            case "8":
                str = "实操题";
                break;
        }
        return str;
    }

    public String getQuestionType() {
        return questionType;
    }

    private String questionType;//题目类型 1单选 2多选 3判断 5简答 8实操

    /**
     * An empty or null status is normalised to "0" and written back, so a freshly built question
     * reads "0" until setStatus or setMyAnswerStatus runs.
     */
    public String getStatus() {
        if (StringUtil.isEmpty(status)) {
            status = "0";
        }
        return status;
    }

    /**
     * 0代表未做答或做答但未提交，
     * 1代表正确，
     * 2代表错误
     */
    private String status;

    /**
     * 情景分析或判断内容
     */
    public String getPointTitle() {
        return pointTitle;
    }

    private String pointTitle;

    /**
     * Stores both values unchanged in one call; an empty myAnswer still reads back as the
     * placeholder from getMyAnswer.
     */
    public void setMyAnswerStatus(String status, String myAnswer) {
        this.status = status;
        this.myAnswer = myAnswer;
    }

    /**
     * Leaves id, answer, status and the other fields null; answer and status receive their
     * defaults on the first getter call.
     */
    public BeTestQuestions(BeTestContent content, ArrayList<BeTestContent> pointContent, String questionType) {
        this.content = content;
        this.pointContent = pointContent;
        this.questionType = questionType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(BeTestContent content) {
        this.content = content;
    }

    public void setPointContent(ArrayList<BeTestContent> pointContent) {
        this.pointContent = pointContent;
    }

    public void setPointTitle(String pointTitle) {
        this.pointTitle = pointTitle;
    }

    public void setQueNo(String queNo) {
        this.queNo = queNo;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
