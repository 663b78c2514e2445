/*
 * Feed entry holding id and title; only the title has a getter.
 */
package com.appx.core.model;

public class FeedDataModel {
    private String id;
    private String title;

    public String getTitle() {
        return title;
    }
}
