package com.appx.core.model;

/** An exam special: its title and its PDF. */
public class ExamSpecialModel {
    private String title;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdf_link;
    }
}
