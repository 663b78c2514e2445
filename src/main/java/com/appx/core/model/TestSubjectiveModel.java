package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A subjective test's answer sheet: its title and when it opens (seconds). */
public class TestSubjectiveModel {
    private String title;
    @SerializedName("start_time")
    private long startTime;

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }
}
