package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An order the server made for a payment: its id and amount in paise. */
public class RazorPayOrderModel extends GenericModel {
    @SerializedName("order_id")
    private String orderId;
    private long amount;

    public String getOrderId() {
        return orderId;
    }

    public long getAmount() {
        return amount;
    }
}
