package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class AudioModel {
    private String id;
    private String title;
    @SerializedName("folder_id")
    private String folderId;

    public String getTitle() {
        return title;
    }

    public String getFolderId() {
        return folderId;
    }
}
