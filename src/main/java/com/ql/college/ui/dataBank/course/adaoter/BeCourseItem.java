/*
 * Holds one chapter row from the chapter list: its id, name, question count and chapter number,
 * all kept as strings.
 */
package com.ql.college.ui.dataBank.course.adaoter;

public class BeCourseItem {
    private String id;
    private String chapterName;
    private String queNum;
    private String chapterNo;


    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getQueNum() {
        return queNum;
    }

    /**
     * Adds the question-count suffix to the raw count text; for example "12" becomes "12道题".
     */
    public  String getQueNumStr() {
        return queNum+"道题";
    }

    public void setQueNum(String queNum) {
        this.queNum = queNum;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
