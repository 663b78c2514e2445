package com.appx.core.model;

public class S3GenerationResponce extends GenericModel {
    /** The address to PUT the file to; without its query it is the file's address. */
    private String data;

    public String getData() {
        return data;
    }
}
