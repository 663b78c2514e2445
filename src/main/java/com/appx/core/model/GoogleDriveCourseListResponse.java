/*
 * Reply whose data field holds the list of GoogleDriveCourseModel entries returned.
 */
package com.appx.core.model;

import java.util.List;

public class GoogleDriveCourseListResponse extends GenericModel {
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
