package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A subject of the free classes of an exam. */
public class YoutubeClassStudyModel {
    @SerializedName("subjectid")
    private String subjectid;
    @SerializedName("subjectname")
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
