/*
 * Immutable body that sends a user's answers for a test as one string under answers, alongside
 * test_id and user_id.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class UpdateTestAttemptRequestModel {
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("user_id")
    private final String userId;
    private final String answers;

    public UpdateTestAttemptRequestModel(String testId, String userId, String answers) {
        this.testId = testId;
        this.userId = userId;
        this.answers = answers;
    }
}
