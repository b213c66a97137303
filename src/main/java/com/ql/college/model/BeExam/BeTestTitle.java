/*
 * One fragment of question or option text, made up of a content string, an integer symbol, a type
 * code and optional display extras.
 */
package com.ql.college.model.BeExam;

import java.io.Serializable;

public class BeTestTitle implements Serializable {
    private String content;
    private int symbol;
    private int type;

    public BeExtra getExtra() {
        return extra;
    }

    /**
     * The constructor does not set this and the class has no setter for it, so it can be null.
     */
    private BeExtra extra;

    public String getContent() {
        return content;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getType() {
        return type;
    }//10图片 0文字 2括号 1换行

    public BeTestTitle(String content, int symbol, int type) {
        this.content = content;
        this.symbol = symbol;
        this.type = type;
    }

}
