/*
 * Holds one app-version record (version number, version name, description, download link,
 * forced-update flag and size) that UpdateManager reads to fill the update dialog and to find the
 * package to download. Numeric fields are kept as strings and converted to int when read.
 */
package com.ql.college.updata;

import com.ql.college.util.ParseUtil;

import java.io.Serializable;

public class BeUpdate implements Serializable {
    public String id;
    /**
     **对应应用第N个版本
     */
    public String codeNumber;
    /**
     * * 对应版本号
     */
    public String codeVersion;
    /**
     * * 版本描述内容
     */
    public String content;
    /**
     * * android下载地址*
     */
    private String fileUrl;
    /**
     ***强制更新标志
     */
    private String forceUpdateFlag;


    /**
     * 版本类型
     */
    private String versionType;
    /**
     **文件大小
     */
    private String fileSize;


    public int getCodeNumber() {
        return ParseUtil.parseInt(codeNumber);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the same value as getForceUpdateFlag; both parse forceUpdateFlag with
     * ParseUtil.parseInt on every call.
     */
    public int isForceUpdateFlag() {
        return ParseUtil.parseInt(forceUpdateFlag);
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    public int getForceUpdateFlag() {
        return ParseUtil.parseInt(forceUpdateFlag);
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

}
