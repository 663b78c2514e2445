/*
 * One question-and-answer pair, both strings, read through plain getters.
 */
package com.appx.core.model;

public class FAQDataModel {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
