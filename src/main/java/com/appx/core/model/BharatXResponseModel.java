/*
 * Wraps a single BharatXDataModel under data, not a list.
 */
package com.appx.core.model;

public class BharatXResponseModel extends GenericModel {
    private BharatXDataModel data;

    public BharatXDataModel getData() {
        return data;
    }
}
