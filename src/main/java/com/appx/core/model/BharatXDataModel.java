package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A pay-later transaction: its id and the page that completes it. */
public class BharatXDataModel {
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getTransactionId() { return transactionId; }
    public String getRedirectUrl() { return redirectUrl; }
}
