/*
 * Immutable body that ties a user to a course and one of its videos, which Gson writes under
 * user_id, course_id and video_id.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class RequestFormPostModel {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("course_id")
    private final String courseId;
    @SerializedName("video_id")
    private final String videoId;

    public RequestFormPostModel(String userId, String courseId, String videoId) {
        this.userId = userId;
        this.courseId = courseId;
        this.videoId = videoId;
    }
}
