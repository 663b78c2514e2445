package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A section of a test: its subject, the questions in it and how many of them may be answered (0: all). */
public class TestSectionModel {
    private String name;
    private String subject;
    @SerializedName("max_questions")
    private int maxQuestions;
    private List<TestQuestionSolutionModel> questions;

    public String getName() { return name; }
    public String getSubject() { return subject; }
    public int getMaxQuestions() { return maxQuestions; }
    public List<TestQuestionSolutionModel> getQuestions() { return questions; }
}
