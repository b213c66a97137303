/*
 * Carries the scores, text, anonymity flag and ids of a course evaluation. All seven scores
 * default to 5, and the user token is read when the object is built.
 */
package com.ql.college.ui.classroom.course.bean;

import com.ql.college.contants.UserInfo;

public class BeOnlinCoureseEvaluate {
    /**
     * tokenCode
     * courseId : 1
     * knowledgeScore : 1
     * attitudeScore : 1
     * proficiencyScore : 1
     * interactiveScore : 1
     * anonymousFlag : 1
     * content : 测试，测试，测试，测试，测试，测试，测试，测试
     * trainingCourseId : 1
     */

    private String tokenCode;
    public String courseId;
    public int knowledgeScore = 5;
    public int attitudeScore = 5;
    public int proficiencyScore = 5;
    public int interactiveScore = 5;
    /**
     * Stays 0 unless the caller sets it.
     */
    public int anonymousFlag;
    public String content;
    public String trainingCourseId;
    /**
     * teacherId
     * teachScore 教学内容
     * importantScore 重点
     * languageScore 语言流畅
     */
    public int teachScore = 5;
    public int importantScore = 5;
    public int languageScore = 5;

    public String teacherId;

    public BeOnlinCoureseEvaluate() {
        // The token is read once here, so a later token change does not reach an object that
        // already exists.
        tokenCode = UserInfo.getInstance().getToken();
    }
}
