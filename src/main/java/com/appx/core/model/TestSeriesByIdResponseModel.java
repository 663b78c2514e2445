/*
 * Server answer whose data field holds a single TestSeriesModel.
 */
package com.appx.core.model;

public class TestSeriesByIdResponseModel extends GenericModel {
    private TestSeriesModel data;

    public TestSeriesModel getData() {
        return data;
    }
}
