package com.appx.core.model;

/** A current-affairs item: its title and its PDF. */
public class CaModel {
    private String title;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdf_link;
    }
}
