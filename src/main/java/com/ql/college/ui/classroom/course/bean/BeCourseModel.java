/*
 * Extends BaseEntity with the course's document, mp3 and mp4 file lists, each holding
 * BeCourseFileItem entries.
 */
package com.ql.college.ui.classroom.course.bean;

import com.ql.college.base.BaseEntity;

import java.util.List;

public class BeCourseModel extends BaseEntity<BeCourseEntity> {
    public List<BeCourseFileItem> docList;
    public List<BeCourseFileItem> mp3List;
    public List<BeCourseFileItem> mp4List;
}
