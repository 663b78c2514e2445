package com.appx.core.model;

public class FacultyDataModel implements java.io.Serializable {
    private String name;
    private String image;
    private String qualification;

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
