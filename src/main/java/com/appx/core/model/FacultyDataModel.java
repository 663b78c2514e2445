/*
 * Serializable record of id, name, image and qualification strings, serving as the list element of
 * the faculty, instructor and instructor search replies.
 */
package com.appx.core.model;

public class FacultyDataModel implements java.io.Serializable {
    private String id;
    private String name;
    private String image;
    private String qualification;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getQualification() {
        return qualification;
    }
}
