/*
 * Holds one training record's id, its effect and operation text, and two lists of course file
 * items, which callers read through getters only; no setters are shown, so values come from
 * elsewhere.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.ui.classroom.course.bean.BeCourseFileItem;

import java.util.List;

public class BeTrainingInfo {

    private String id;
    private String effect;
    private String operation;
    private List<BeCourseFileItem> fileList;
    private List<BeCourseFileItem> fileMapList;

    public String getId() {
        return id;
    }

    public String getEffect() {
        return effect;
    }

    public String getOperation() {
        return operation;
    }

    public List<BeCourseFileItem> getFileMapList() {
        return fileMapList;
    }

    public List<BeCourseFileItem> getFileList() {
        return fileList;
    }
}
