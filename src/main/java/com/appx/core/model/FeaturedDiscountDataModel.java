/*
 * Featured offer with id, title and coupon code; DiscountModel's constructor copies only the
 * coupon code from it.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class FeaturedDiscountDataModel {
    private String id;
    private String title;
    @SerializedName("coupon_code")
    private String couponCode;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
