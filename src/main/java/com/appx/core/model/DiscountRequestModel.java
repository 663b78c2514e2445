/*
 * Immutable request holding the coupon code, user id, item type and item id, all as strings, set
 * once in the constructor.
 */
package com.appx.core.model;

/** A coupon to check for one item. */
public class DiscountRequestModel {
    private final String couponCode;
    private final String userId;
    private final String itemType;
    private final String itemId;

    /**
     * Stores the arguments as given; all four are Strings, so their order must match at each call.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() { return couponCode; }
    public String getUserId() { return userId; }
    public String getItemType() { return itemType; }
    public String getItemId() { return itemId; }
}
