/*
 * Reply whose data field holds a list of AllRecordModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class LiveMyCourseResponse extends GenericModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
