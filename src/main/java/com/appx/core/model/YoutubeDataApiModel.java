package com.appx.core.model;

import java.util.List;

/** A page of YouTube Data API search results. */
public class YoutubeDataApiModel {
    private String nextPageToken;
    private List<YoutubeApiResponseItem> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<YoutubeApiResponseItem> getItems() {
        return items;
    }
}
