/*
 * Server answer whose data field holds a single TestPaperModel attempt record.
 */
package com.appx.core.model;

public class TestAttemptServerResponseModel extends GenericModel {
    private TestPaperModel data;

    public TestPaperModel getData() {
        return data;
    }
}
