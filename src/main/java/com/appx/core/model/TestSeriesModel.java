/*
 * Gson model of one test series: its prices, three feature lines, a logo, and the paid and
 * offline-test flags. Every value is kept as the string the server sends.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class TestSeriesModel {
    private String id;
    private String title;
    private String description;
    /**
     * All prices stay strings, so any arithmetic has to parse them first, and a malformed value
     * fails at that point rather than here.
     */
    @SerializedName("offer_price")
    private String offerPrice;
    private String price;
    @SerializedName("price_without_gst")
    private String priceWithoutGst;
    @SerializedName("price_kicker")
    private String priceKicker;
    @SerializedName("feature_1")
    private String feature1;
    @SerializedName("feature_2")
    private String feature2;
    @SerializedName("feature_3")
    private String feature3;
    private String logo;
    /** "1" when the user has bought the series. */
    @SerializedName("is_paid")
    private String isPaid;
    /** "1" when the series asks for the offline test form before payment. */
    @SerializedName("offline_test")
    private String offlineTest;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getOfferPrice() { return offerPrice; }
    public String getPrice() { return price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPriceKicker() { return priceKicker; }
    public String getFeature1() { return feature1; }
    public String getFeature2() { return feature2; }
    public String getFeature3() { return feature3; }
    public String getLogo() { return logo; }
    /**
     * Despite its name, this returns the raw flag string, not a boolean, so callers must compare
     * it with "1".
     */
    public String isPaid() { return isPaid; }
    public String getOfflineTest() { return offlineTest; }

    @Override
    public String toString() {
        // Prints only the id, the title and the paid flag, and leaves out prices and text.
        return "TestSeriesModel{id=" + id + ", title=" + title + ", isPaid=" + isPaid + "}";
    }
}
