package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A live class of the live-class list. */
public class NavigationLiveClassDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("video_id")
    private String videoId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
