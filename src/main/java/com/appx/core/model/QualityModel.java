package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** One quality of a DRM recorded video: its label ("High Quality", "Low Quality") and secured path. */
public class QualityModel {
    private String quality;
    @SerializedName("path_secured")
    private String pathSecured;

    public String getQuality() {
        return quality;
    }

    public String getPathSecured() {
        return pathSecured;
    }

    @Override
    public String toString() {
        return "QualityModel{quality='" + quality + "', pathSecured='" + pathSecured + "'}";
    }
}
