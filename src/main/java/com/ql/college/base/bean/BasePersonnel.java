/*
 * Mutable record of a person's display details, all held as strings: names, company, title, avatar
 * URL and a first letter. There is no constructor, so every field starts null and each getter
 * returns null until the field is set.
 */
package com.ql.college.base.bean;

public class BasePersonnel {

    private String companyName;
    private String id;
    private String nickName;
    private String titleName;
    private String avatorUrl;
    private String oldStationName;
    private String firstLetter;
    private String levelName;
    private String teacherId;
    private String advanceName;

    /**
     * teacherId, levelName, oldStationName and advanceName have no setter, and nothing here
     * assigns them, so they stay null unless they are filled reflectively.
     */
    public String getTeacherId() {
        return teacherId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
    }

    /**
     * firstLetter is stored exactly as given; nothing here derives it from nickName.
     */
    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getOldStationName() {
        return oldStationName;
    }

    public String getAdvanceName() {
        return advanceName;
    }
}
