package com.appx.core.model;

/** One entry of the navigation drawer; entries are ordered by position (null first). */
public class NavDrawerModel {
    private Integer position;

    public Integer getPosition() {
        return position;
    }
}
