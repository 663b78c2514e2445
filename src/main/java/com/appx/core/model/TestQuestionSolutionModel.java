package com.appx.core.model;

/** One element of the top-level JSON array that getAllTestQuestionList returns. */
public class TestQuestionSolutionModel {
}
