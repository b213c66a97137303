/*
 * Holds practice statistics for one book as strings that start empty, so the getters return null
 * only if a setter was given null. scoreRate holds a fraction, and two getters turn it into
 * display values. getScoreRate formats it as a locale percent string. getScoreRateInt scales it to
 * a whole number, for example for a progress value.
 */
package com.ql.college.ui.main.bean;

import com.ql.college.util.ParseUtil;

import java.text.NumberFormat;

public class BePraEntity {
    /**
     * errNum : 0
     * scoreRate : 0.00
     * answerOverNum : 48
     * id : 23
     * beyondPercent : 99.95
     * rightNum : 0
     * bookName : Vless以下男子的巅峰暴击上岛咖啡馆叟婆婆
     */

    private String errNum = "";
    private String scoreRate = "";
    private String answerOverNum = "";
    private String id = "";
    private String beyondPercent = "";
    private String rightNum = "";
    private String bookName = "";
    private String bookId = "";


    public String getBookId() {
        return bookId;
    }

    public String getErrNum() {
        return errNum;
    }

    public String getScoreRate() {
        // The percent instance multiplies by 100 and rounds to a whole number, so "0.856" gives
        // 85.6, which shows as "86%" in an English locale.
        double rateDouble = ParseUtil.parseDouble(scoreRate);
        return NumberFormat.getPercentInstance().format(rateDouble);
    }

    public int getScoreRateInt() {
        // Scales by 100 and then truncates with intValue, so "0.856" gives 85.6 and then 85. This
        // can be one lower than the rounded text from getScoreRate.
        double rateDouble = ParseUtil.parseDouble(scoreRate) * 100;
        return new Double(rateDouble).intValue();
    }

    public String getAnswerOverNum() {
        return answerOverNum;
    }

    public String getId() {
        return id;
    }

    public String getBeyondPercent() {
        return beyondPercent;
    }

    public String getRightNum() {
        return rightNum;
    }

    public String getBookName() {
        return bookName;
    }

    public void setErrNum(String errNum) {
        this.errNum = errNum;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setAnswerOverNum(String answerOverNum) {
        this.answerOverNum = answerOverNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBeyondPercent(String beyondPercent) {
        this.beyondPercent = beyondPercent;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
