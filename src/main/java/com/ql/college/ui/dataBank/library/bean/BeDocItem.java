/*
 * Holds one library document entry: its display name, id and download URL, plus whether it has
 * been downloaded and the local file path used to open it. Name, id and URL can only be read
 * through this class.
 */
package com.ql.college.ui.dataBank.library.bean;

public class BeDocItem  {
    private String name;
    private String id;
    private String docUrl;
    private boolean downType;//true已下载，false未下载
    /**
     * Local path of the downloaded file; LibraryFragment reads it to open the document when
     * downType is true.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDownType() {
        return downType;
    }

    public void setDownType(boolean downType) {
        this.downType = downType;
    }

    public String getName()
    {
        return name;
    }
    public String getDocUrl()
    {
        return docUrl;
    }
    public String getId()
    {
        return id;
    }
}
