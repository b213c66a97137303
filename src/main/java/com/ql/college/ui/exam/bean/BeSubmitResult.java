/*
 * Holds the server's reply to an exam submission: the score, the exam and attempt ids, and flags
 * saying whether the result and the answers may be shown.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.util.ParseUtil;

public class BeSubmitResult {

    /**
     * showResultFlag : 0
     * myExamId : 104915
     * examId : 104915
     * showAnswerFlag : 0
     */

    private String score;
    private String showResultFlag;
    private String myExamId;
    private String examId;
    private String showAnswerFlag;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Unlike showAnswerFlag, this flag is returned as a parsed int, so callers compare it with a
     * number rather than a string.
     */
    public int getShowResultFlag() {
        return ParseUtil.parseInt(showResultFlag);
    }

    public void setShowResultFlag(String showResultFlag) {
        this.showResultFlag = showResultFlag;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getShowAnswerFlag() {
        return showAnswerFlag;
    }

    public void setShowAnswerFlag(String showAnswerFlag) {
        this.showAnswerFlag = showAnswerFlag;
    }

    public String getMyExamId() {
        return myExamId;
    }

    public void setMyExamId(String myExamId) {
        this.myExamId = myExamId;
    }
}
