/*
 * Response payload for the course-and-exam screen: two public lists, one for courses and one for
 * exams, both starting empty rather than null.
 */
package com.ql.college.ui.mine.project.bean;

import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.exam.bean.BeExamList;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程考试 列表
 */

public class BeCourseExam {

    public List<BeCommonality> courseInfoList = new ArrayList<>();
    public List<BeExamList> examInfoList = new ArrayList<>();
}
