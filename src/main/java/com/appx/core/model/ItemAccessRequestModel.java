/*
 * Holds user id, item id and item type under the JSON keys userid, itemid and itemtype, set once
 * and exposed by no getters.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class ItemAccessRequestModel {
    @SerializedName("userid")
    private final String userId;
    @SerializedName("itemid")
    private final String itemId;
    @SerializedName("itemtype")
    private final String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
