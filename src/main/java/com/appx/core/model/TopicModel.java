package com.appx.core.model;

/** A topic of a course's or free class's subject. */
public class TopicModel {
    private String id;
    private String title;

    public String getTitle() {
        return title;
    }
}
