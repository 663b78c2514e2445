/*
 * Server answer whose data field Gson fills with TestSubjectiveModel answer sheets.
 */
package com.appx.core.model;

import java.util.List;

public class TestSubjectiveResponseResultModel extends GenericModel {
    private List<TestSubjectiveModel> data;

    public List<TestSubjectiveModel> getData() {
        return data;
    }
}
