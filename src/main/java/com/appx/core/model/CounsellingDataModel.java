/*
 * Holds a counselling session filled from the JSON keys id, title, c_link and c_price, with
 * read-only getters.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A counselling session, opened at its link. */
public class CounsellingDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("c_link")
    private String cLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCLink() {
        return cLink;
    }
    /**
     * Declared after the first getters but mapped the same way; getCId and getCTitle below return
     * the same id and title as getId and getTitle.
     */
    @SerializedName("c_price")
    private String cPrice;

    public String getCId() {
        return id;
    }

    public String getCTitle() {
        return title;
    }

    public String getCPrice() {
        return cPrice;
    }
}
