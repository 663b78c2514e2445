package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Reply of generateChecksum.php, in the payment gateway's upper-case keys. */
public class Checksum {
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @SerializedName("ORDER_ID")
    private String orderId;

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getOrderId() {
        return orderId;
    }
}
