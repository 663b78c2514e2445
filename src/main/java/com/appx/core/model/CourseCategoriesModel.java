/*
 * Wraps the CourseCategoryItem list under data; null when absent.
 */
package com.appx.core.model;

import java.util.List;

public class CourseCategoriesModel extends GenericModel {
    private List<CourseCategoryItem> data;

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
