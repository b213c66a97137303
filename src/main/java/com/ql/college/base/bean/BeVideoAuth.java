package com.ql.college.base.bean;

/**
 * Video id and play auth used to start the player.
 */
public class BeVideoAuth {
    private String videoId;
    private String playAuth;

    public String getVideoId() {
        return videoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
