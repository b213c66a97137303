/*
 * Details of one training project: publisher, contacts, place, signup rules and deadline, content,
 * and the list of scheduled lessons. The numeric codes are parsed into ints and the times are
 * formatted for display.
 */
package com.ql.college.ui.train.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训详情（课程安排）
 */
public class BeTrainDetails {

    private String id;
    private String title;           //项目名称
    private String joinType;        //0：可报名，1：强制参训
    private String joinFlag;        //0：未报名  1：已报名   2：待审批  3：审批通过  4：审批拒绝  5：强制参训  6：取消报名
    private String sponsor;         //主办方
    private String contactPhone;
    private String receiverName;    //接待人
    private String receiverPhone;
    private String receiverEmail;
    private String address;
    private String webUrl;
    private String joinEndTime;     //报名截止时间
    private String content;
    private String startTime;
    private String endTime;
    private String companyName;     //发布单位
    private String addTime;         //发布时间
    /**
     * Starts as an empty list, so getList returns an empty list rather than null when nothing
     * assigns the field.
     */
    private List<BeTeacherItem> list = new ArrayList<>();   //课程安排

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null or unparsable code becomes 0 through ParseUtil, the same value as the open-signup
     * code in the field comment.
     */
    public int getJoinType() {
        return ParseUtil.parseInt(joinType);
    }

    /**
     * Returns the raw code, not a label, for callers that compare strings.
     */
    public String getJoinTypeStr() {
        return joinType;
    }

    /**
     * A missing or bad flag reads as 0, the same as the not-signed-up code, so code that checks
     * for 0 cannot tell missing data from a real 0.
     */
    public int getJoinFlag() {
        return ParseUtil.parseInt(joinFlag);
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getAddress() {
        return address;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Deadline, start and end all use the YYYYMMDDHHMM pattern, so they read alike on the details
     * page.
     */
    public String getJoinEndTimeStr() {
        return TimeUtil.timeFormat(joinEndTime, TimeUtil.YYYYMMDDHHMM);
    }

    public String getContent() {
        return content;
    }

    public List<BeTeacherItem> getList() {
        return list;
    }

    public String getStartTimeStr() {
        return TimeUtil.timeFormat(startTime, TimeUtil.YYYYMMDDHHMM);
    }

    public String getEndTimeStr() {
        return TimeUtil.timeFormat(endTime, TimeUtil.YYYYMMDDHHMM);
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Unlike the other times here, the publish time is returned as stored, without formatting.
     */
    public String getAddTime() {
        return addTime;
    }
}
