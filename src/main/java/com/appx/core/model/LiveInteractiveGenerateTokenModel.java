/*
 * Pairs a user id and a video id, written under the keys user_id and video_id; both are final and
 * have no getters.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class LiveInteractiveGenerateTokenModel {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("video_id")
    private final String videoId;

    public LiveInteractiveGenerateTokenModel(String userId, String videoId) {
        this.userId = userId;
        this.videoId = videoId;
    }
}
