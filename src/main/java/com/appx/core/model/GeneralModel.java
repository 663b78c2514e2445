package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's record (kept in the app preferences as USER_DETAILS). */
public class GeneralModel {
    @SerializedName("aadhar_image") private String aadharImage;
    /** 1 verified, 0 in progress. */
    @SerializedName("aadhar_status") private Integer aadharStatus;

    public String getAadharImage() { return aadharImage; }
    public Integer getAadharStatus() { return aadharStatus; }
}
