package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An audio class; its download link is the one the player streams. */
public class AudioModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("download_link")
    private String downloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDecryptedDownloadLink() {
        return downloadLink;
    }
}
