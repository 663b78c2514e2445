package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A course category (an exam). */
public class CourseCategoryItem {
    @SerializedName("exam_category")
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
