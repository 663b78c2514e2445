package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A home-screen promo popup: its type flag picks the screen a tap opens (with the item, link or tile it names). */
public class PopUpModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type_flag")
    private String typeFlag;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("url")
    private String url;
    @SerializedName("tile_type")
    private String tileType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getTileType() {
        return tileType;
    }
}
