/*
 * Reads only the attempt's is_completed flag, which stays false when the key is absent.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class TestPaperModel {
    @SerializedName("is_completed")
    private boolean completed;

    public boolean isCompleted() {
        return completed;
    }
}
