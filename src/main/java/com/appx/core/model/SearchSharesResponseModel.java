/*
 * Server answer whose data field Gson fills with a list of StockCompanyModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class SearchSharesResponseModel extends GenericModel {
    private List<StockCompanyModel> data;

    public List<StockCompanyModel> getData() {
        return data;
    }
}
