/*
 * Read-only view of a course's details. Several getters turn coded strings into display values.
 * joinType picks both the label and the badge drawable. trainingStatus chooses the countdown or
 * status text. startTime and endTime are combined by TimeUtil.getScopeTime. The rest return stored
 * fields as they are.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.R;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

/**
 * 线下培训课程介绍
 */
public class BeCourseDetails {

    private String id;
    private String title;           //培训名称
    private String joinType;        //0：报名培训，1：强制培训
    private String trainingStatus;  //0 报名  1 进行中  2 培训结束
    private String startTime;
    private String endTime;
    private String startTimeStr;    //距离培训开始
    private String joinEndTime;     //报名截止时间
    private String address;
    private String content;
    private String teacherNames;
    private String sponsor;         //主办方
    private String projectNo;       //项目编号
    private String projectName;     //项目名称

    public String getId() {
        return id;
    }

    /**
     * Only the exact string "1" selects the red badge. Any other value, including null, falls back
     * to the yellow one, and getTypeStr splits on the same test.
     */
    public int getTypeDraw() {
        return StringUtil.sameStr("1", joinType) ? R.drawable.draw_news_type_rad : R.drawable.draw_news_type_yellow;
    }

    public String getTypeStr() {
        return StringUtil.sameStr("1", joinType) ? "强制培训" : "报名培训";
    }

    public String getTitle() {
        return title;
    }

    public String getScopeTime() {
        // Passes the raw start and end strings with mode 1; how they are parsed and joined is left
        // to TimeUtil.
        return TimeUtil.getScopeTime(startTime, endTime, 1);
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getStartTimeStr() {
        // Status "0" prefixes the countdown text, and "1" and "2" ignore startTimeStr entirely.
        // Any other status, including null, returns startTimeStr unchanged.
        if (StringUtil.sameStr("0", trainingStatus)) {
            return "距离培训还有" + startTimeStr;
        } else if (StringUtil.sameStr("1", trainingStatus)) {
            return "培训中";
        } else if (StringUtil.sameStr("2", trainingStatus)) {
            return "培训结束";
        }
        return startTimeStr;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getProjectName() {
        return projectName;
    }
}
