/*
 * Holds an employee's name, id and avatar URL as read-only values; the class offers no setters.
 */
package com.ql.college.ui.exam.bean;

public class BeExamEmployee {

    private String employeeName;
    private String employeeId;
    private String avatorUrl;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }
}
