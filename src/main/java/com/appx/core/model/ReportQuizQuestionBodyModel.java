/*
 * Immutable body that reports one quiz question for a user, with a reason text, under the keys
 * quiz_id, question_id and user_id.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class ReportQuizQuestionBodyModel {
    @SerializedName("quiz_id")
    private final String quizId;
    @SerializedName("question_id")
    private final String questionId;
    @SerializedName("user_id")
    private final String userId;
    /**
     * It has no SerializedName, so Gson writes it under its own field name, reason.
     */
    private final String reason;

    public ReportQuizQuestionBodyModel(String quizId, String questionId, String userId, String reason) {
        this.quizId = quizId;
        this.questionId = questionId;
        this.userId = userId;
        this.reason = reason;
    }
}
