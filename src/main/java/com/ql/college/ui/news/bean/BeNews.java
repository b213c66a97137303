/*
 * Maps a news item's code, read flag, deal flag and attached detail into values the news screens
 * can branch on, with getCode turning the raw code into a small category number.
 */
package com.ql.college.ui.news.bean;

import com.ql.college.util.StringUtil;

import java.io.Serializable;

public class BeNews implements Serializable{

    private String id;
    private String title;
    private String content;
    private String code;
    private BeNewsDetail detail;
    private String readFlag;
    private String dealFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns category 1 for code "fbpx" and 2 for any of "apks", "apkswbj" or "apbk"; every other
     * code, including null, falls through to 0, and getCodeStr still returns the raw text.
     */
    public int getCode() {
        if (StringUtil.sameStr(code, "fbpx")) {//1    教师课表信息发布    课程发布   fbpx
            return 1;
        } else if (
                StringUtil.sameStr(code, "apks") || StringUtil.sameStr(code, "apkswbj") || StringUtil.sameStr(code, "apbk")
        ) {//2    班级审批通过    审批   apks、apkswbj、apbk
            return 2;
        }
        return 0;
    }

    public String getCodeStr() {
        return code;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public BeNewsDetail getDetail() {
        return detail;
    }

    public String getDealFlag() {
        return dealFlag;
    }

    /**
     * True only when dealFlag is the text "1", so "0", null or any other value all count as not
     * dealt with.
     */
    public boolean getDealFlagB() {
        return StringUtil.sameStr("1", dealFlag);
    }
}
