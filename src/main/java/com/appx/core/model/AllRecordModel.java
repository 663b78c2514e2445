/*
 * Holds one recorded class as read from JSON. The @SerializedName keys map snake_case names such
 * as file_link onto camel-case members, while id, title, thumbnail, ytFlag and qualities use their
 * own names.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recorded class: its video (file_link, played by StreamingActivity), its PDF notes and, for DRM videos, the
 * video key and the secured path of each quality.
 */
public class AllRecordModel {
    private String id;
    private String title;
    @SerializedName("file_link")
    private String currentUrl;
    private String thumbnail;
    @SerializedName("course_id")
    private String courseId;
    /**
     * Has no annotation, so its JSON key is ytFlag itself; a missing key leaves it 0.
     */
    private int ytFlag;
    @SerializedName("pdf_link")
    private String pdfLink;
    @SerializedName("is_pdf_encrypted")
    private String isPdfEncrypted;
    @SerializedName("pdf_encryption_key")
    private String pdfEncryptionKey;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("video_key_secured")
    private String videoKeySecured;
    private List<QualityModel> qualities;
    @SerializedName("embed_url")
    private String embedUrl;

    /**
     * Sets only id, title and currentUrl; every other field stays null, or 0 for ytFlag.
     */
    public AllRecordModel(String id, String title, String currentUrl) {
        this.id = id;
        this.title = title;
        this.currentUrl = currentUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public List<QualityModel> getQualities() {
        return qualities;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    /**
     * embedUrl is the one field that can change after construction; a record built through the
     * constructor has it null until this is called.
     */
    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    @Override
    public String toString() {
        // Prints only id, title and currentUrl; the PDF key, video key and quality fields stay out
        // of the text.
        return "AllRecordModel{id='" + id + "', title='" + title + "', currentUrl='" + currentUrl + "'}";
    }
}
