package com.appx.core.model;

/** One element of the top-level JSON array that getQuestionList returns. */
public class QuestionResponseModel {
    private String id;

    public String getId() {
        return id;
    }
}
