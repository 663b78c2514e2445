/*
 * Immutable body that reports one question of a test for a user, with a reason text, under the
 * keys test_id, question_id and user_id.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class ReportQuestionRequestModel {
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("question_id")
    private final String questionId;
    @SerializedName("user_id")
    private final String userId;
    /**
     * It has no SerializedName, so Gson writes it under its own field name, reason.
     */
    private final String reason;

    public ReportQuestionRequestModel(String testId, String questionId, String userId, String reason) {
        this.testId = testId;
        this.questionId = questionId;
        this.userId = userId;
        this.reason = reason;
    }
}
