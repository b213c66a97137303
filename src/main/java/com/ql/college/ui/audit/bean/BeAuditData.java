/*
 * Holds one leave-request record for the approval screens: the training it belongs to, the
 * requested leave period and reason, a picture URL and the approval outcome with approver, time
 * and opinion. Status is available both as a number and as a label, and training times come raw or
 * as one formatted range.
 */
package com.ql.college.ui.audit.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

/**
 * 审批数据（请假申请）
 */
public class BeAuditData {

    private String id;
    private String title;               //培训名称
    private String employeeName;        //申请人
    private String auditStatus;         //0 待审批  1 审核通过  2 未通过
    private String trainingStartTime;   //培训开始时间
    private String trainingEndTime;
    private String address;
    private String startTime;           //请假开始时间
    private String endTime;             //请假结束时间
    private String content;             //请假原因
    private String picUrl;
    private boolean canOperate;         //true只能查看, false可以操作
    private String managerName;         //审批人
    private String updateTime;          //审批时间
    private String opinion;             //审批意见

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * Numeric form of the same code, parsed by ParseUtil, for comparisons such as status == 0;
     * getAuditStatusStr gives the text label.
     */
    public int getAuditStatus() {
        return ParseUtil.parseInt(auditStatus);
    }

    /**
     * Same mapping as BeApproval: "0", "1" and "2" become labels, anything else becomes "".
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
        // Format mode 1, matching BeApproval.
        return TimeUtil.getScopeTime(trainingStartTime, trainingEndTime, 1);
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isCanOperate() {
        return canOperate;
    }

    /**
     * Raw values, for callers that need the training times unformatted.
     */
    public String getTrainingStartTime() {
        return trainingStartTime;
    }

    public String getTrainingEndTime() {
        return trainingEndTime;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getOpinion() {
        return opinion;
    }
}
