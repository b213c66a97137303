/*
 * Read-only profile shared by the expert, lecturer and craft-star detail screens, with a text
 * intro and an illustrated intro list. teacherType is exposed only as a label.
 */
package com.ql.college.ui.dataBank.staff.bean;

import com.ql.college.base.bean.BaseContent;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家 / 讲师 / 技艺之星 详情
 */
public class BeStaff {

    private String avatorUrl;
    private String nickName;
    private String titleName;       //职称
    private String companyName;
    private String intro;           //简介
    private String tagNames;        //专业标签
    private String levelName;       //认证等级
    private String teacherType;     //0：内训师  1：外聘讲师
    /**
     * Starts as an empty list, so a freshly constructed instance returns an empty list rather than
     * null.
     */
    private List<BaseContent> introList = new ArrayList<>();  //图文简介

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIntro() {
        return intro;
    }

    public String getTagNames() {
        return tagNames;
    }

    public List<BaseContent> getIntroList() {
        return introList;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTeacherStr() {
        // "1" gives 外聘讲师; "0" and every other value give 内训师.
        return StringUtil.sameStr("1", teacherType) ? "外聘讲师" : "内训师";
    }
}
