package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** PDF notes. */
public class PDFNotesDynamicDataModel {
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_link")
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
