package com.appx.core.model;

/** One entry of the navigation drawer; entries are ordered by position (null first). */
public class NavDrawerModel {
    private Integer position;
    private String title;
    /** Which screen the entry opens: a key of MainActivity.DRAWER_SCREENS. */
    private String screen;

    public Integer getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getScreen() {
        return screen;
    }
}
