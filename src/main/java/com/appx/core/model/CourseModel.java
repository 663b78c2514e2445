package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseModel implements Serializable {
    private String id;
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    public String getId() {
        return id;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }
}
