/*
 * Holds the data read from a training check-in QR code. Every field can be read only through
 * getters, and the check-in type is exposed as an int.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.ParseUtil;

import java.io.Serializable;

public class BeQrCode implements Serializable {

    private String trainingCourseId;
    private String trainingId;
    private String trainingQrcodeId;
    private String startTime;

    private String qrcodeType;//签到类型(0:上课;1:下课;)

    /**
     * Parses the type on every call, so callers compare the result with 0 or 1 rather than with
     * the raw string.
     */
    public int getQrCodeType() {
        return ParseUtil.parseInt(qrcodeType);
    }

    public String getTrainingCourseId() {
        return trainingCourseId;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getTrainingQrcodeId() {
        return trainingQrcodeId;
    }

    public String getStartTime() {
        return startTime;
    }
}
