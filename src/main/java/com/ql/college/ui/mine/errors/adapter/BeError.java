/*
 * Read-only holder whose fields are filled outside this class.
 */
package com.ql.college.ui.mine.errors.adapter;

/**
 * 错题库分组
 */
public class BeError {

    private String trainingId;
    private String name;
    private String errNum;      //错题数

    public String getTrainingId() {
        return trainingId;
    }

    public String getName() {
        return name;
    }

    /**
     * Plain concatenation, so a null errNum yields the text "null" before the label.
     */
    public String getErrNumStr() {
        return errNum + "道错题";
    }
}
