package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An extra item offered with a course (upsell), at its discount price. */
public class CourseUpSellModel implements Serializable {
    private String id;
    private String title;
    private String price;
    @SerializedName("discount_price") private String discountPrice;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
}
