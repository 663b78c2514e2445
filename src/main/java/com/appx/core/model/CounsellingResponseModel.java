/*
 * Wraps the counselling sessions as a list under data.
 */
package com.appx.core.model;

import java.util.List;

public class CounsellingResponseModel extends GenericModel {
    private List<CounsellingDataModel> data;

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
