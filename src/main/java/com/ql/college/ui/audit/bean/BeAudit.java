/*
 * Read-only holder that pairs the apply type, apply id and task id strings with a nested
 * BeAuditData. It has no setters or constructor.
 */
package com.ql.college.ui.audit.bean;

public class BeAudit {
    private String applyType;
    private String applyId;
    private String taskId;
    private BeAuditData data;

    public String getApplyType() {
        return applyType;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getTaskId() {
        return taskId;
    }

    public BeAuditData getData() {
        return data;
    }
}
