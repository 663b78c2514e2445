package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An order the server made for a payment: its id, amount in paise and the item's title. */
public class RazorPayOrderModel extends GenericModel {
    @SerializedName("order_id")
    private String orderId;
    private long amount;
    /** The title of the item ordered. */
    private String title;

    public String getOrderId() {
        return orderId;
    }

    public long getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }
}
