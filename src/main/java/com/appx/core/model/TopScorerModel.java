package com.appx.core.model;

/** One place of a test's leaderboard (TopScorersResponseModel): who and with how many marks. */
public class TopScorerModel {
    private String name;
    private String marks;

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }
}
