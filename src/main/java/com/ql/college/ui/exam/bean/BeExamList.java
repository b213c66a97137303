/*
 * Models one exam entry as raw server strings and converts them in its getters. Flags are compared
 * to "1", counts and times are parsed to numbers through ParseUtil, and status codes are mapped to
 * display text. ExamListAdapter reads these getters to decide whether its start button appears.
 */
package com.ql.college.ui.exam.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeExamList {

    private String id;//试卷id

    private String joinFlag;
    private String showAnswerFlag;
    private String name;//试卷名称
    private String examType; //考试类型，1为是考试，其他为随堂测试
    private String startStatus; //开始状态，1为进行中，2为结束，0为未开考
    private String startTime; //试卷开放时间
    private String endTime; //试卷关闭时间

    private String redoFlag;
    private String limitType;//是否开启限考次数
    private String joinLimit;//允许参加考试次数
    private String examTimes;//已参与考试次数

    /**
     * True only when limitType is exactly "1"; any other value turns the attempt limit off.
     */
    public boolean getLimitType() {
        return StringUtil.sameStr("1", limitType);
    }

    /**
     * Parsed again on each call; what an unparsable value yields is up to ParseUtil.
     */
    public int getJoinLimit() {
        return ParseUtil.parseInt(joinLimit);
    }

    public int getExamTimes() {
        return ParseUtil.parseInt(examTimes);
    }

    public String getRedoFlag() {
        return redoFlag;
    }

    public void setRedoFlag(String redoFlag) {
        this.redoFlag = redoFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsExam() {
        return StringUtil.sameStr("1", examType);
    }

    /**
     * Returns the label "考试" (exam) when the code is "1" and "随堂考" (in-class quiz) otherwise, so
     * unknown codes show as a quiz.
     */
    public String getExamType() {
        return getIsExam() ? "考试" : "随堂考";
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public long getStartTime() {
        return ParseUtil.parseLong(startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getShowAnswerFlag() {
        return showAnswerFlag;
    }

    public void setShowAnswerFlag(String showAnswerFlag) {
        this.showAnswerFlag = showAnswerFlag;
    }

    public String getJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEndTime() {
        return ParseUtil.parseLong(endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Passes the raw startTime and endTime strings to TimeUtil rather than the parsed values from
     * the getters above.
     */
    public String getScopeTime() {
        return TimeUtil.getScopeTime(startTime, endTime, 1);
    }

    public String getStartStatusStr() {
        // An empty status is written back as "", so the switch never receives null, which would
        // throw. This also changes what getStartStatus returns afterwards.
        if (StringUtil.isEmpty(startStatus)) startStatus = "";

        switch (startStatus) {
            case "0":
                return "未开始";
            case "1":
                return "进行中";
            case "2":
                return "已结束";
        }
        // Unknown codes fall through and are shown as they are: "3" displays as "3".
        return startStatus;
    }

    public String getStartStatus() {
        return startStatus;
    }
}
