package com.appx.core.model;

/** The price details the sheet shows beside the price: handling-fee percentage (kicker), price before tax, image. */
public class PaymentDetailsModel {
    private final String kicker;
    private final String priceWithoutGst;
    private final String image;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() { return kicker; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getImage() { return image; }
}
