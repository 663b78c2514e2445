package com.appx.core.model;

import java.io.Serializable;

/** The book that can be ordered with a course. */
public class BookModel implements Serializable {
    private String title;
    private String price;
    private String image;

    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getImage() { return image; }
}
