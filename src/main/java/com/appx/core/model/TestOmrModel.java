package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** An OMR test sheet: fetched from its URL, or started afresh from the test's PDF. */
public class TestOmrModel {
    @SerializedName("test_pdf")
    private TestPdfModel testPdfModel;

    public TestOmrModel(TestPdfModel testPdfModel) {
        this.testPdfModel = testPdfModel;
    }

    public TestPdfModel getTestPdfModel() {
        return testPdfModel;
    }
}
