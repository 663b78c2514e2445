/*
 * Immutable copy of five DialogPaymentModel fields taken once in the constructor: item id, integer
 * type key, title, image and price.
 */
package com.appx.core.model;

/** The item last taken to payment: what a purchase reminder names. */
public class PurchaseNotificationModel {
    private final String itemId;
    private final int itemType;
    private final String title;
    private final String image;
    private final String price;

    public PurchaseNotificationModel(DialogPaymentModel model) {
        itemId = model.getItemId();
        // Reduces the item type to its integer key; a null type throws NullPointerException here.
        itemType = model.getItemType().getKey();
        title = model.getTitle();
        image = model.getImage();
        price = model.getPrice();
    }

    public String getItemId() { return itemId; }
    public int getItemType() { return itemType; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
}
