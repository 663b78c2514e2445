package com.appx.core.model;

/** A store (book) order that goes with a purchase; the interested-payment request carries its id. */
public class StoreOrderModel {
    private String id;

    public String getId() {
        return id;
    }
}
