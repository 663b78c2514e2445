/*
 * One comment entry read from JSON keys id, comment and image, each stored as a string and
 * returned by a plain getter.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A comment on a doubt, with its image. */
public class DoubtCommentDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("comment")
    private String comment;
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }
}
