package com.appx.core.model;

/** A market news item: its headline and source. */
public class TrendingNewsModel {
    private String title;
    private String source;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
