/*
 * Holds one colleague's profile fields, filled from outside and read through getters, plus a
 * selection flag that can be toggled and a combined nickname and department label for display.
 */
package com.ql.college.ui.jixia.bean;

public class BeColleague {
    private String id, jobName;
    private boolean isSel;

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getJobName() {
        return jobName;
    }

    public String getDeptName() {
        return deptName;
    }

    private String nickName, deptName, stationName, avatorUrl, companyName;

    public String getNickName() {
        return nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getId() {
        return id;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    /**
     * Joins nickname and department with a fixed run of spaces; a null field shows up as the text
     * "null".
     */
    public String getName(){
        return nickName+"       "+deptName;
    }
}
