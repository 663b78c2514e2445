/*
 * Immutable body that names a file and its content type, which Gson writes under file_name and
 * content_type.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Request body, sent as JSON. */
public class S3GenerationModel {
    @SerializedName("file_name")
    private final String fileName;
    @SerializedName("content_type")
    private final String contentType;

    public S3GenerationModel(String fileName, String contentType) {
        this.fileName = fileName;
        this.contentType = contentType;
    }
}
