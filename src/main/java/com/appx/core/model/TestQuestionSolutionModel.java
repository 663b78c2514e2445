package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** One element of the top-level JSON array that getAllTestQuestionList returns; also a question of a test section. */
public class TestQuestionSolutionModel {
    @SerializedName("question_number")
    private int questionNumber;
    private String question;

    public int getQuestionNumber() { return questionNumber; }
    public String getQuestion() { return question; }
}
