/*
 * Wraps the ComboModel list under data; null when the key is absent.
 */
package com.appx.core.model;

import java.util.List;

public class ComboResponseModel extends GenericModel {
    private List<ComboModel> data;

    public List<ComboModel> getData() {
        return data;
    }
}
