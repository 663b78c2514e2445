/*
 * Immutable body that pairs a test with a user, which Gson writes under test_id and user_id.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class ReattemptTestModel {
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("user_id")
    private final String userId;

    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
