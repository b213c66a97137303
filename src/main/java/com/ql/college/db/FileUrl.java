/*
 * Describes one downloadable file for the current user, stored as a LitePal record. The
 * constructor takes the remote download path and works out from it the local file name, the user's
 * folder and the full local path. userId is read from the UserInfo singleton when the object is
 * created, so each record stays tied to whoever was logged in at that moment. fileSize and selItem
 * are the only values that can change after construction.
 */
package com.ql.college.db;

import com.ql.college.contants.UserInfo;
import com.ql.college.ui.QLApplication;

import org.litepal.crud.LitePalSupport;

public class FileUrl extends LitePalSupport {

    private String fileName, fileUrl;
    private int fileType;
    private String showTitle;
    private String fileSize;
    private String downFileUrl;
    private String folderName;
    /**
     * This initializer runs before the constructor body, so userId is already set when folderName
     * is built from it.
     */
    private String userId = UserInfo.getInstance().getUserId();
    private boolean selItem;

    public FileUrl(int fileType, String showTitle, String downFileUrl) {
        this.fileType = fileType;
        this.showTitle = showTitle;
        this.downFileUrl = downFileUrl;
        this.folderName = QLApplication.dirPath + userId + "/";
        // Takes the text after the last slash, so "a/b/report.pdf" gives "report.pdf". With no
        // slash, lastIndexOf returns -1, the start index becomes 0 and the whole string is kept. A
        // null downFileUrl throws here.
        this.fileName = downFileUrl.substring(downFileUrl.lastIndexOf("/") + 1);
        this.fileUrl = folderName + fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUserId() {
        return userId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDownFileUrl() {
        return downFileUrl;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isSelItem() {
        return selItem;
    }

    public void setSelItem(boolean selItem) {
        this.selItem = selItem;
    }
}
