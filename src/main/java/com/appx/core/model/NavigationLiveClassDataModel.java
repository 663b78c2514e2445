package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A live class: its stream (and its qualities), its video, and the question asked in it now (null when none). */
public class NavigationLiveClassDataModel {
    private String id;
    private String title;
    private String stream_url;
    private QuestionResponseModel live_question;
    @SerializedName("video_id")
    private String videoId;
    private List<QualityModel> qualities;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStreamUrl() {
        return stream_url;
    }

    public QuestionResponseModel getLiveQuestion() {
        return live_question;
    }

    public String getVideoId() {
        return videoId;
    }

    public List<QualityModel> getQualities() {
        return qualities;
    }
}
