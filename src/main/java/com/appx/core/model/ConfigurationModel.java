package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** The app configuration: the data of ConfigurationResponseModel and the body of postConfiguration. */
public class ConfigurationModel {
    @SerializedName("enable_refer_earn")
    private String enableReferEarn;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
