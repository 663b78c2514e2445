package com.appx.core.model;

/** One element of the top-level JSON array that getAllTestQuestionList returns: a question in one language. */
public class TestQuestionSolutionModel {
    private String question;

    public String getQuestion() {
        return question;
    }
}
