/*
 * Reply whose data field holds the list of FeaturedDiscountDataModel entries returned.
 */
package com.appx.core.model;

import java.util.List;

public class FeaturedDiscountsResponseModel extends GenericModel {
    private List<FeaturedDiscountDataModel> data;

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
