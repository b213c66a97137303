/*
 * Pairs an option label with the title fragments that describe it; the constructor keeps the given
 * list reference directly.
 */
package com.ql.college.model.BeExam;

import java.io.Serializable;
import java.util.ArrayList;

public class BeTestOptions implements Serializable {

    public ArrayList<BeTestTitle> describe;
    public String option;

    public BeTestOptions(ArrayList<BeTestTitle> describe, String option) {
        this.describe = describe;
        this.option = option;
    }

}
