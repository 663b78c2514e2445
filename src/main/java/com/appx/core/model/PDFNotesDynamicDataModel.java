/*
 * One notes entry mapped from JSON keys title, pdf_link and save_flag; the save flag stays a raw
 * string for callers to interpret.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** PDF notes. */
public class PDFNotesDynamicDataModel {
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_link")
    private String pdfLink;
    @SerializedName("save_flag")
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
