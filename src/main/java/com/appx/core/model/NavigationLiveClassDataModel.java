package com.appx.core.model;

import java.util.List;

/** A live class: its stream (and its qualities), and the question asked in it now (null when none). */
public class NavigationLiveClassDataModel {
    private String id;
    private String title;
    private String stream_url;
    private QuestionResponseModel live_question;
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

    public List<QualityModel> getQualities() {
        return qualities;
    }
}
