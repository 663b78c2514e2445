/*
 * Server answer whose data field holds a single TestTitleModel.
 */
package com.appx.core.model;

public class TestTitleByIdResponseModel extends GenericModel {
    private TestTitleModel data;

    public TestTitleModel getData() {
        return data;
    }
}
