package com.appx.core.model;

/** The server's common reply: a status code and a message. Response models extend it with their data. */
public class GenericModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
