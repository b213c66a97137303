/*
 * Holds an exam's introduction: name, remark and the open window as one formatted range.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.util.TimeUtil;

/**
 * 考试介绍
 */
public class BeExamDetails {

    private String name;        //试卷名称
    private String startTime;   //试卷开放时间
    private String endTime;     //试卷关闭时间
    private String remark;      //考试说明

    public String getName() {
        return name;
    }

    public String getScopeTime() {
        // Format mode 2, unlike mode 1 used by the audit beans.
        return TimeUtil.getScopeTime(startTime, endTime, 2);
    }

    public String getRemark() {
        return remark;
    }
}
