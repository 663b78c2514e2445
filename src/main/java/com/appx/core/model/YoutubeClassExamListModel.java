/*
 * Holds an exam's id and name, read from the id and exam_name keys. The getter keeps the field's
 * snake_case name.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An exam with free classes. */
public class YoutubeClassExamListModel {
    @SerializedName("id")
    private String id;
    @SerializedName("exam_name")
    private String exam_name;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }
}
