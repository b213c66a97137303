package com.ql.college.base.bean;

/**
 * A courseware file. fileType 2 is a video (played by videoId); downType and filePath are local
 * download state.
 */
public class BeFileDetails {
    private int fileType;
    private String name;
    private String fileUrl;
    private String videoId;
    private boolean downType;
    private String filePath;

    public int getFileType() {
        return fileType;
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
