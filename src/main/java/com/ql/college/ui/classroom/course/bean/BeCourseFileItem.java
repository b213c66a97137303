/*
 * Holds one course file as received, plus two local-only fields recording whether it has been
 * downloaded and where it is stored.
 */
package com.ql.college.ui.classroom.course.bean;

import com.ql.college.util.ParseUtil;

/**
 * 课程文件（视频、音频、文档、图片）
 */
public class BeCourseFileItem {

    private String id;
    private String name;
    private String fileUrl;
    private String videoId;     //视频点播id
    private String fileType;

    /**
     * transient, so serializers that honor the modifier skip both fields; they are filled in
     * through the setters.
     */
    private transient boolean downType;    //本地是否已下载
    private transient String filePath;     //本地路径

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The type code is stored as text and parsed again on every call.
     */
    public int getFileType() {
        return ParseUtil.parseInt(fileType);
    }

    public boolean isDownType() {
        return downType;
    }

    public void setDownType(boolean downType) {
        this.downType = downType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
