package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class TestTitleModel {
    private String id;
    private String title;
    private String questions;
    /** Duration in minutes. */
    private String time;
    private String marks;
    private String password;
    @SerializedName("ui_type")
    private String uiType;
    /** "1" when the test is open without buying the series. */
    @SerializedName("free_flag")
    private String freeFlag;
    @SerializedName("show_section_selector")
    private String showSectionSelector;
    /** When the test opens, in seconds since 1970 (0: open now). */
    @SerializedName("start_time")
    private long startTime;
    /** The user's attempt, null when there is none. */
    @SerializedName("test_attempt")
    private TestPaperModel testAttempt;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getQuestions() { return questions; }
    public String getTime() { return time; }
    public String getMarks() { return marks; }
    public String getPassword() { return password; }
    public String getUiType() { return uiType; }
    public String getFreeFlag() { return freeFlag; }
    public String getShowSectionSelector() { return showSectionSelector; }
    public long getStartTime() { return startTime; }
    public TestPaperModel getTestAttempt() { return testAttempt; }
}
