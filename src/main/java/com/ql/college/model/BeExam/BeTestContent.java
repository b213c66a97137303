/*
 * Holds one question body: a list of title fragments, a correct-answer string and a list of
 * options, each option itself described by title fragments.
 */
package com.ql.college.model.BeExam;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 题目内容/选项
 */

public class BeTestContent implements Serializable {

    public ArrayList<BeTestTitle> getTitle() {
        return title;
    }

    private ArrayList<BeTestTitle> title = new ArrayList<>();

    public String getAnswer() {
        return answer;
    }

    private String answer;//正确答案

    /**
     * Creates the list on first call, so callers never receive null and can add options straight
     * away.
     */
    public ArrayList<BeTestOptions> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    private ArrayList<BeTestOptions> options;

}
