/*
 * Carries one YouTube class, with every field mapped through an explicit @SerializedName and only
 * getters, so values come from deserialization alone.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A recorded YouTube class of a topic. */
public class AllRecordYoutubeClassModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("file_link")
    private String file_link;
    @SerializedName("chat_status")
    private String chatStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getChatStatus() {
        return chatStatus;
    }
    /**
     * Declared after the getters but maps like the other fields; a missing save_flag key leaves it
     * null.
     */
    @SerializedName("save_flag")
    private String save_flag;

    public String getSave_flag() {
        return save_flag;
    }
}
