/*
 * Server reply carrying a test's sections alongside the common status and message.
 */
package com.appx.core.model;

import java.util.List;

public class TestSectionResponseModel extends GenericModel {
    private List<TestSectionModel> data;

    public List<TestSectionModel> getData() {
        return data;
    }
}
