/*
 * Picker data for a project, its jobs and each job's subjects. The picker shows the project name
 * and the job name through getPickerViewText.
 */
package com.ql.college.ui.mine.project.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class BeDocument implements IPickerViewData {
    public String id;
    public String name;
    public String courseName;
    public String courseNo;
    public List<BeJob> promoteJobList;

    public class BeJob implements IPickerViewData {
        public String id;
        public String jobId;
        public String jobName;
        public List<BeProjectData> subjectList;

        @Override
        public String getPickerViewText() {
            return jobName;
        }

        /**
         * Reads only the first subject. A null or empty list gives -1, a first flag of 0 or 1
         * gives 1, and any other value, such as 2, gives -1.
         */
        public int getFlag() {
            //-1没有项目，首个项目标记为0或1时返回1，其余返回-1
            int code;
            code = subjectList != null && subjectList.size() > 0 ? subjectList.get(0).doSubjectFlag : -1;
            if (code == -1) {
                return -1;
            } else if (code == 0 || code == 1) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    public class BeProjectData {
        public String id;
        public String subjectName;
        public String finishedTime;
        public int doSubjectFlag;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
