package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's attempts at one test, and how many the test allows. */
public class AttemptTestModel extends GenericModel {
    private int attempts;
    @SerializedName("max_attempts")
    private int maxAttempts;

    public int getAttempts() {
        return attempts;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }
}
