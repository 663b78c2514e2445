/*
 * Immutable carrier of one purchasable item, filled by a single thirteen-argument constructor and
 * read back through getters. The constructor stores every argument as given, with no validation,
 * null checks or copying, so any reference field may be null. CustomOrderModel and
 * PurchaseNotificationModel read it to build their own snapshots, and both call getKey on the item
 * type, so they need it non-null.
 */
package com.appx.core.model;

import java.util.Map;

/** One item on its way to the payment sheet, with the choices made before it (material, book, upsells). */
public class DialogPaymentModel {
    private final String itemId;
    private final PurchaseType itemType;
    private final String title;
    private final String image;
    private final String price;
    private final String priceWithoutGst;
    private final String mrp;
    private final String priceKicker;
    private final int studyMaterialSelected;
    private final int bookSelected;
    private final String testSeriesId;
    private final Map<String, String> upSellItems;
    private final String teacherId;

    /**
     * Arguments are positional and several neighbouring ones are Strings (price, priceWithoutGst,
     * mrp, priceKicker), so swapping two still compiles; check every call site when reordering.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price,
                              String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected,
                              int bookSelected, String testSeriesId, Map<String, String> upSellItems, String teacherId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        // Stores the caller's map reference, so the caller and any CustomOrderModel built from
        // this model see the same entries.
        this.upSellItems = upSellItems;
        this.teacherId = teacherId;
    }

    public String getItemId() { return itemId; }
    public PurchaseType getItemType() { return itemType; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getMrp() { return mrp; }
    public String getPriceKicker() { return priceKicker; }
    public int getStudyMaterialSelected() { return studyMaterialSelected; }
    public int getBookSelected() { return bookSelected; }
    public String getTestSeriesId() { return testSeriesId; }
    public Map<String, String> getUpSellItems() { return upSellItems; }
    public String getTeacherId() { return teacherId; }
}
