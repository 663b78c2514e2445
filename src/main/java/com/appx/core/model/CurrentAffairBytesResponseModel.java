/*
 * Reply whose data field holds a list of CaModel entries.
 */
package com.appx.core.model;

public class CurrentAffairBytesResponseModel extends GenericModel {
    private java.util.List<CaModel> data;

    public java.util.List<CaModel> getData() {
        return data;
    }
}
