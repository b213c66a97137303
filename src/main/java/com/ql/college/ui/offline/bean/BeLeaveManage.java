/*
 * One leave request with its period, reason, approval comment and status. The times come back
 * formatted, and the status code comes back as a Chinese label rather than the raw code.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

/**
 * 请假记录
 */
public class BeLeaveManage {

    private String startTime;
    private String endTime;
    private String leaveReason;         //请假原因
    private String approvalComment;     //审批意见
    private String status;              //0 待审批  1 审批通过  2 审批驳回

    /**
     * Start and end use the same TimeUtil pattern, so both ends of the period read alike.
     */
    public String getStartTimeStr() {
        return TimeUtil.timeFormat(startTime, TimeUtil.YYYYMMDDHHMM);
    }

    public String getEndTimeStr() {
        return TimeUtil.timeFormat(endTime, TimeUtil.YYYYMMDDHHMM);
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    /**
     * "0" gives 待审批, "1" 审批通过 and "2" 审批驳回. A null or any other code gives an empty string,
     * because sameStr never matches null against a literal.
     */
    public String getStatus() {
        if (StringUtil.sameStr(status, "0")) {
            return "待审批";
        } else if (StringUtil.sameStr(status, "1")) {
            return "审批通过";
        } else if (StringUtil.sameStr(status, "2")) {
            return "审批驳回";
        }
        return "";
    }
}
