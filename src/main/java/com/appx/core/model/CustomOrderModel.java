/*
 * Snapshot of an order, built either from a DialogPaymentModel or from explicit values. The
 * model-based constructor copies each field and reduces the item type to its integer key, while
 * the explicit constructor leaves upsells and teacher id null. All fields are final, so an
 * instance never changes after construction, though the upsell map it holds is the same map object
 * the source model holds.
 */
package com.appx.core.model;

import java.util.Map;

/** The order the payment rows pay for: the item of the sheet and its extras. */
public class CustomOrderModel {
    private final String itemId;
    private final int itemType;
    private final String itemName;
    private final String price;
    private final int studyMaterialSelected;
    private final int bookSelected;
    private final Map<String, String> upSellItems;
    private final String teacherId;

    public CustomOrderModel(DialogPaymentModel model) {
        itemId = model.getItemId();
        // Calls getKey on the item type, so a model with a null type throws NullPointerException
        // here.
        itemType = model.getItemType().getKey();
        itemName = model.getTitle();
        price = model.getPrice();
        studyMaterialSelected = model.getStudyMaterialSelected();
        bookSelected = model.getBookSelected();
        upSellItems = model.getUpSellItems();
        teacherId = model.getTeacherId();
    }

    public CustomOrderModel(String itemId, int itemType, String itemName, String price, int studyMaterialSelected,
                            int bookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        upSellItems = null;
        teacherId = null;
    }

    public String getItemId() { return itemId; }
    public int getItemType() { return itemType; }
    public String getItemName() { return itemName; }
    public String getPrice() { return price; }
    /**
     * Returns the stored int flag unchanged despite the is prefix.
     */
    public int isStudyMaterialSelected() { return studyMaterialSelected; }
    public int isBookSelected() { return bookSelected; }
    public Map<String, String> getUpSellItems() { return upSellItems; }
    public String getTeacherId() { return teacherId; }
}
