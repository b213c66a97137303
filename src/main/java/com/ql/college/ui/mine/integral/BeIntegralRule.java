/*
 * Read-only holder for one rule's event text, filled outside this class.
 */
package com.ql.college.ui.mine.integral;

/**
 * 积分规则
 */
public class BeIntegralRule {

    private String event;

    public String getEvent() {
        return event;
    }
}
