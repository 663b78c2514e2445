/*
 * One course entry mapped from JSON keys id, title, exam_category, link, is_paid and price, with
 * every value held as a string. Paid status and price stay unparsed text, so callers compare or
 * convert them themselves.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A Google-Drive course of an exam category, opened at its link. */
public class GoogleDriveCourseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("exam_category")
    private String examCategory;
    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLink() {
        return link;
    }
    /**
     * Maps is_paid to a String field, so the value is kept as text rather than a boolean.
     */
    @SerializedName("is_paid")
    private String isPaid;

    public String getIsPaid() {
        return isPaid;
    }
    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }
}
