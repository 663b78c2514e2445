/*
 * Server answer whose data field Gson fills with AllRecordModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeLiveAndUpcomingResponseModel extends GenericModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
