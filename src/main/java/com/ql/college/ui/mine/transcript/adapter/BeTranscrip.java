/*
 * Read-only record of one transcript entry: four String fields exposed by getters only, and
 * nothing here assigns them, so each stays null unless filled from outside.
 */
package com.ql.college.ui.mine.transcript.adapter;

public class BeTranscrip {

    private String score;
    private String name;
    private String finishedTime;
    private String id;

    public String getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getId() {
        return id;
    }
}
