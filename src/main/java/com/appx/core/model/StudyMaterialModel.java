/*
 * Because it is Serializable, a whole instance can go into an Intent extra or a Bundle. The price
 * and discount_price values stay the strings the server sent.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The study material that can be bought with a course. */
public class StudyMaterialModel implements Serializable {
    private String title;
    private String price;
    @SerializedName("discount_price") private String discountPrice;
    private String image;

    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
    public String getImage() { return image; }
}
