package com.appx.core.model;

/** An item to share as a link: its id, title, kind ("test-series", "course", ...) and image. */
public class DynamicLinkModel {
    private final String id;
    private final String title;
    private final String type;
    private final String image;

    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getImage() { return image; }
}
