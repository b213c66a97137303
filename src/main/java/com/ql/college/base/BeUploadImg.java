package com.ql.college.base;

/**
 * An uploaded file (id and url); an item without a url stands for the "add picture" tile.
 */
public class BeUploadImg {
    private String fileUrl;
    private String id;

    public BeUploadImg() {
    }

    public BeUploadImg(String fileUrl, String id) {
        this.fileUrl = fileUrl;
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
