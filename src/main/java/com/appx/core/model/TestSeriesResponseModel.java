/*
 * Server answer whose data field holds a list of TestSeriesModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class TestSeriesResponseModel extends GenericModel {
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
