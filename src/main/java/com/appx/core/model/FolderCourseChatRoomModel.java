package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A chat room of a folder course. */
public class FolderCourseChatRoomModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
