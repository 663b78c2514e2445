package com.appx.core.model;

public class FacultyDataModel {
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
