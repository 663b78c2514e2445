/*
 * Reply whose data field holds a single DiscountModel, not a list.
 */
package com.appx.core.model;

public class DiscountResponseModel extends GenericModel {
    private DiscountModel data;

    public DiscountModel getData() {
        return data;
    }
}
