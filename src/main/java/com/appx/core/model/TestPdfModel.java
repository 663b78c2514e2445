/*
 * Gson reads the id, title and pdf_url keys. The explicit names match the field names, except that
 * pdf_url fills pdfUrl.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A PDF test answered on an OMR sheet. */
public class TestPdfModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_url")
    private String pdfUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
