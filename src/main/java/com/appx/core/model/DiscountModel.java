/*
 * Coupon result read from JSON under the snake_case keys shown, with every amount kept as a string
 * for the caller to parse.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A valid coupon: a flat amount or a percentage off, an optional cap, and its message. */
public class DiscountModel {
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("flat_price")
    private String flatPrice;
    @SerializedName("percent_off")
    private String percentOff;
    @SerializedName("max_discount")
    private String maxDiscount;
    @SerializedName("coupon_message")
    private String couponMessage;

    /**
     * Copies only the coupon code from the offer; this constructor leaves flat price, percent off,
     * maximum discount and message null.
     */
    public DiscountModel(FeaturedDiscountDataModel offer) {
        couponCode = offer.getCouponCode();
    }

    public String getCouponCode() { return couponCode; }
    public String getFlatPrice() { return flatPrice; }
    public String getPercentOff() { return percentOff; }
    public String getMaxDiscount() { return maxDiscount; }
    public String getCouponMessage() { return couponMessage; }
}
