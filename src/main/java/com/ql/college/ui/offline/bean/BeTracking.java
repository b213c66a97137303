/*
 * Records which follow-up parts a training offers, together with the paper used for it. Each part
 * is kept as a string flag and exposed as a boolean.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.ParseUtil;

import java.io.Serializable;

public class BeTracking implements Serializable {

    private String effectFlag;          //是否有量化追踪

    private String paperFlag;
    private String operationFlag;

    private PaperBean paper;

    /**
     * Only a flag that parses to 1 counts as true; "0" or any other number gives false. The paper
     * and operation flags follow the same rule.
     */
    public boolean getEffectFlag() {
        return ParseUtil.parseInt(effectFlag)==1;
    }

    public boolean getPaperFlag() {
        return ParseUtil.parseInt(paperFlag) == 1;
    }

    public boolean getOperationFlag() {
        return ParseUtil.parseInt(operationFlag) == 1;
    }

    public void setEffectFlag(String effectFlag) {
        this.effectFlag = effectFlag;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public void setPaper(PaperBean paper) {
        this.paper = paper;
    }

    public void setPaperFlag(String paperFlag) {
        this.paperFlag = paperFlag;
    }

    public void setOperationFlag(String operationFlag) {
        this.operationFlag = operationFlag;
    }
}
