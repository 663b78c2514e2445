package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An audio class of a folder; its download link is the one the player streams. */
public class AudioModel {
    private String id;
    private String title;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("folder_id")
    private String folderId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDecryptedDownloadLink() {
        return downloadLink;
    }

    public String getFolderId() {
        return folderId;
    }
}
