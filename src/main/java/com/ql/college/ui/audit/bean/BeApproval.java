/*
 * Holds one application entry, exposing raw fields plus a status label and a formatted training
 * time range.
 */
package com.ql.college.ui.audit.bean;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

/**
 * 我的申请
 */
public class BeApproval {

    private String id;
    private String trainingId;
    private String title;
    private String employeeName;
    private String auditStatus;         //0 待审批  1 审核通过  2 未通过
    private String trainingStartTime;
    private String trainingEndTime;
    private String address;

    public String getId() {
        return id;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getTitle() {
        return title;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * Codes "0", "1" and "2" map to the three labels; any other value gives an empty string.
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

    public String getScopeTime() {
        // Format mode 1, the same mode BeAuditData uses; BeExamDetails passes 2.
        return TimeUtil.getScopeTime(trainingStartTime, trainingEndTime, 1);
    }

    public String getAddress() {
        return address;
    }
}
