/*
 * Server answer whose data field holds a list of CourseModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class StoreSearchResponseModel extends GenericModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
