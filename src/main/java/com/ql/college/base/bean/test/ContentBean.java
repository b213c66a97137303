/*
 * Serializable body of a question: the answer text, the list of choice options, and a title made
 * of BeTestTitle parts.
 */
package com.ql.college.base.bean.test;

import com.ql.college.model.BeExam.BeTestOptions;
import com.ql.college.model.BeExam.BeTestTitle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentBean implements Serializable {

    private String answer;
    private ArrayList<BeTestOptions> options;
    private ArrayList<BeTestTitle> title;


    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Creates an empty list on the first call when none was set, so callers can iterate over or
     * add options without a null check; title has no such default and may be null.
     */
    public ArrayList<BeTestOptions> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }


    public List<BeTestTitle> getTitle() {
        return title;
    }

    public void setTitle(ArrayList<BeTestTitle> title) {
        this.title = title;
    }

}
