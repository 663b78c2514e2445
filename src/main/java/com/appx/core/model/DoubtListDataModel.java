/*
 * One entry mapped from JSON keys id and title, both kept as strings with read-only getters.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A doubt asked. */
public class DoubtListDataModel {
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
}
