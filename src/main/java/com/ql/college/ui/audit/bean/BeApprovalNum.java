/*
 * Holds applyCount and auditCount as strings. getQjspjg parses applyCount and getQjsq parses
 * auditCount into ints through ParseUtil.
 */
package com.ql.college.ui.audit.bean;

import com.ql.college.util.ParseUtil;

public class BeApprovalNum {
    private String applyCount;
    private String auditCount;

    public int getQjspjg() {
        return ParseUtil.parseInt(applyCount);
    }

    public int getQjsq() {
        return ParseUtil.parseInt(auditCount);
    }
}
