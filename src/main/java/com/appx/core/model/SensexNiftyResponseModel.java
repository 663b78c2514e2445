/*
 * Server answer whose data field holds a list of StockModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class SensexNiftyResponseModel extends GenericModel {
    private List<StockModel> data;

    public List<StockModel> getData() {
        return data;
    }
}
