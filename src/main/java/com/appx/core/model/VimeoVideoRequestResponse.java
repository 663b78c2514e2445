package com.appx.core.model;

import com.google.gson.JsonObject;

/** The video host's player config; its "request" object holds the playable files. */
public class VimeoVideoRequestResponse {
    private JsonObject request;

    public JsonObject getRequest() {
        return request;
    }
}
