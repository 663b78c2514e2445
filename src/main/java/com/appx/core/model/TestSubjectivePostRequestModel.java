/*
 * Immutable body that links a user, a test and an uploaded PDF address. The user key is userid,
 * without the underscore that bodies such as ReattemptTestModel use.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class TestSubjectivePostRequestModel {
    @SerializedName("userid")
    private final String userId;
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("pdf_url")
    private final String pdfUrl;

    public TestSubjectivePostRequestModel(String userId, String testId, String pdfUrl) {
        this.userId = userId;
        this.testId = testId;
        this.pdfUrl = pdfUrl;
    }
}
