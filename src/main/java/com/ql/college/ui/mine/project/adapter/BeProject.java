/*
 * Row model for the project timeline list, holding a status code, a raw time string and a post
 * name, all fixed at construction.
 */
package com.ql.college.ui.mine.project.adapter;

import com.ql.college.util.TimeUtil;

public class BeProject {
    private int projectType;
    private String timer;
    private String post;

    public BeProject(int projectType, String timer, String post) {
        this.projectType = projectType;
        this.timer = timer;
        this.post = post;
    }


    public int getProjectType() {
        return projectType;
    }

    /**
     * Formats the stored raw string with TimeUtil each time it is called.
     */
    public String getTimer() {
        return TimeUtil.timeFormat(timer, TimeUtil.YYYYcMcDc);
    }

    public String getPost() {
        return post;
    }
}
