package com.appx.core.model;

/** Request body, sent as JSON. */
public class SearchRequestModel {
    private final String search;

    public SearchRequestModel(String search) {
        this.search = search;
    }
}
