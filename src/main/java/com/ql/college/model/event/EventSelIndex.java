/*
 * Plain event payload whose three constructors each set type plus one group of fields: a selected
 * index, an answer with status, or a key; fields a constructor skips keep 0 or null.
 */
package com.ql.college.model.event;

public class EventSelIndex {

    public EventSelIndex(int type, int selIndex) {
        this.type = type;
        this.selIndex = selIndex;
    }
    public EventSelIndex(int type, String myAnswer, String status) {
        this.type = type;
        this.myAnswer = myAnswer;
        this.status = status;
    }
    public EventSelIndex(int type, String key) {
        this.type = type;
        this.key = key;
    }

    public int type;
    public String key;
    public int selIndex;
    public String myAnswer;//答案
    public String status;
}
