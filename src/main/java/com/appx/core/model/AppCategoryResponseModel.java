/*
 * Wraps a list of AppCategoryDataModel under data; it is null when absent.
 */
package com.appx.core.model;

import java.util.List;

public class AppCategoryResponseModel extends GenericModel {
    private List<AppCategoryDataModel> data;

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
