package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An audio class of a folder; its download link is the one the player streams. Its PDF, save flag, DRM key and
 * qualities go into the record of the class as they are named there.
 */
public class AudioModel {
    private String id;
    private String title;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("folder_id")
    private String folderId;
    @SerializedName("pdf_link")
    private String pdfLink;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("video_key_secured")
    private String videoKeySecured;
    private List<QualityModel> qualities;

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
