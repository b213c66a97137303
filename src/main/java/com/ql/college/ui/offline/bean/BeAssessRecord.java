/*
 * Describes one finished assessment in the record list, with getters that choose and format values
 * for display. evalType decides both the type label and which name is shown: "0" means a training
 * project, and any other value means a trainer.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeAssessRecord {

    private int id;
    private String anonymousFlag;
    private String teacherName;
    private String trainingName;        //项目名称
    private String finishedTime;        //完成时间
    private String trainingCourseName;  //老师名  ---> 课名
    private String evalType;            //评价类型  0 培训项目 1 培训师


    public String getAnonymousFlag() {
        return anonymousFlag;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTrainingName() {
        return trainingName;
    }


    public String getName() {
        // For evalType "0" this returns the training name; for "1" or any other value it returns
        // the teacher name.
        return StringUtil.sameStr("0", evalType) ? trainingName : teacherName;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public String getFinishedTime() {
        // Reformats the stored time so the date sits on one line and the hh:mm:ss time on the
        // next; the raw value has no getter.
        return TimeUtil.timeFormat(finishedTime, "yyyy-MM-dd\nHH:mm:ss");
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrainingCourseName() {
        return trainingCourseName;
    }

    public void setTrainingCourseName(String trainingCourseName) {
        this.trainingCourseName = trainingCourseName;
    }

    public String getEvalTypeStr() {
        return StringUtil.sameStr("0", evalType) ? "培训项目" : "培训师";
    }
}
