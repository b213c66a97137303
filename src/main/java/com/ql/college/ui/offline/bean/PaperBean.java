/*
 * Carries one test paper's id, name, start time and join and submit flags for display, kept
 * serializable so it can travel in an Intent or Bundle.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.TimeUtil;

import java.io.Serializable;

/**
 * 项目：college
 * 介绍： 试卷详情用于展示的bean
 */

public class PaperBean implements Serializable {

    private String id;//试卷id

    private String name;//试卷名称

    private String startTime;//开始时间

    private String joinFlag;//加入标识

    private String submitFlag;//提交标识

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    /**
     * The raw start time is stored as set, but every read passes it through TimeUtil.timeFormat,
     * so the getter does not return the exact string given to setStartTime.
     */
    public String getStartTime() {
        return TimeUtil.timeFormat(startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubmitFlag() {
        return submitFlag;
    }

    public void setSubmitFlag(String submitFlag) {
        this.submitFlag = submitFlag;
    }
}
