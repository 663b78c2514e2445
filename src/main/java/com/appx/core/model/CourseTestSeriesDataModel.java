/*
 * Holds one test series entry, filled from the JSON keys id, title and logo; the getters return
 * the stored strings unchanged, with no parsing or defaults.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A test series that comes with a course. */
public class CourseTestSeriesDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
    @SerializedName("logo")
    private String logo;

    public String getLogo() {
        return logo;
    }
}
