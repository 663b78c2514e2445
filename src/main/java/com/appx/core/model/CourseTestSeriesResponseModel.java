/*
 * Reply whose data field holds a list of CourseTestSeriesDataModel entries, returned as stored.
 */
package com.appx.core.model;

import java.util.List;

public class CourseTestSeriesResponseModel extends GenericModel {
    private List<CourseTestSeriesDataModel> data;

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
