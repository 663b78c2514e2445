/*
 * Reply whose data field holds the list of AllRecordModel entries returned.
 */
package com.appx.core.model;

import java.util.List;

public class PreviousLiveVideoResponseModel extends GenericModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
