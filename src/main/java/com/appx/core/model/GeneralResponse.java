/*
 * Reply whose data field holds a single GeneralModel object, not a list.
 */
package com.appx.core.model;

public class GeneralResponse extends GenericModel {
    private GeneralModel data;

    public GeneralModel getData() {
        return data;
    }
}
