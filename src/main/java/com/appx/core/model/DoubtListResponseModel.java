/*
 * Reply whose data field holds the list of DoubtListDataModel entries returned.
 */
package com.appx.core.model;

import java.util.List;

public class DoubtListResponseModel extends GenericModel {
    private List<DoubtListDataModel> data;

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
