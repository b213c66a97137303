/*
 * Holds the detail of one training or exam attached to a news item, turning its raw string fields
 * into typed values and display text. Numeric strings go through ParseUtil, the "1" flags through
 * StringUtil.sameStr, and the two long times through TimeUtil for range and time-of-day text.
 * getStartTimeStr and getAuditStatusStr choose a label from a status code and fall back when the
 * code is not one they know.
 */
package com.ql.college.ui.news.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeNewsDetail {
    /**
     * id : 32331
     * trainingId : 13
     * trainingStatus : 2
     * limitType : 0
     * joinLimit : 0
     * examTimes : 0
     * duration : 60
     * examType : 0
     * startTime : 1542626400000
     * endTime : 1542630000000
     * title : 安全驾驶保护您平安
     * referenceId : 1542097880970zgQe5qTxThz09
     * trainingType : 1
     * address : 安全驾驶保护您平安
     * joinEndTime : 0
     * content : <p>安全驾驶保护您平安</p>
     * companyName : 安保部
     */

    private String id;
    private String trainingId;
    private String employeeName;
    private String trainingStatus;
    private String limitType;
    private String joinLimit;//限制人数
    private String examTimes;//考试次数限制
    private String duration;//考试时长
    private String examType;//考试类型
    private long startTime;
    private long endTime;
    private String title;
    private String referenceId;
    private String trainingType;//1    课程    2    考试
    private String teacherNames;
    private String address;
    private String joinEndTime;//报名结束时间
    private String content;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getTrainingStatus() {
        return trainingStatus;//0    报名    1    进行中    2    培训结束
    }

    /**
     * Only the exact text "1" gives true; "0", null or any other value gives false.
     */
    public boolean getLimitType() {
        return StringUtil.sameStr("1", limitType);
    }

    /**
     * The raw text is parsed through ParseUtil on each call, so the stored field stays a string
     * and callers get an int.
     */
    public int getJoinLimit() {
        return ParseUtil.parseInt(joinLimit);
    }

    public int getExamTimes() {
        return ParseUtil.parseInt(examTimes);
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    /**
     * Java string concatenation prints a null teacherNames as the word null after the label.
     */
    public String getTeacherNamesStr() {
        return "讲师：" + teacherNames;
    }

    public String getAddress() {
        return address;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Both ends of the range come from startTime and endTime, with the third argument 2 passed to
     * TimeUtil unchanged.
     */
    public String getScopeTime() {
        return TimeUtil.getScopeTime(startTime, endTime, 2);
    }

    /**
     * Formats start and end with the same TimeUtil.HHmm pattern and joins them with " - ", so a
     * training crossing midnight shows no date.
     */
    public String getTimeSer() {
        return TimeUtil.timeFormat(startTime, TimeUtil.HHmm) + " - " + TimeUtil.timeFormat(endTime, TimeUtil.HHmm);
    }

    /**
     * Status "0" puts the countdown prefix in front of startTimeStr, while "1" and "2" return
     * fixed labels and ignore startTimeStr. Any other status leaves the switch and returns
     * startTimeStr unchanged.
     */
    public String getStartTimeStr() {
        switch (trainingStatus) {//    0    报名    1    进行中    2    培训结束
            case "0":
                return "距离培训还有" + startTimeStr;
            case "1":
                return "培训中";
            case "2":
                return "培训结束";
        }
        return startTimeStr;
    }

    public String getContent() {
        return content;
    }

    private String startTimeStr;

    /**
     * Audit codes "0", "1" and "2" each map to a label; a null or unknown code gives an empty
     * string rather than null, so a view can show it directly.
     */
    public String getAuditStatusStr() {
        if (StringUtil.sameStr(auditStatus, "0")) {
            return "待审批";
        } else if (StringUtil.sameStr(auditStatus, "1")) {
            return "审核通过";
        } else if (StringUtil.sameStr(auditStatus, "2")) {
            return "未通过";
        }
        return "";
    }

    private String auditStatus;
}
