/*
 * Holds one data-bank entry: a drawable resource id stored in imgUrl, a title and a hint. All
 * three are set only by the constructor.
 */
package com.ql.college.ui.main.bean;

public class BeBankFunction {
    public int getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getHintStr() {
        return hintStr;
    }

    private int imgUrl;
    private String title;
    private String hintStr;

    public BeBankFunction(int imgUrl, String title, String hintStr) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.hintStr = hintStr;
    }
}
