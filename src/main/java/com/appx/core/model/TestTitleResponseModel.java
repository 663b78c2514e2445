package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TestTitleResponseModel extends GenericModel {
    private List<TestTitleModel> data;
    /** The series' PDF tests, answered on an OMR sheet (none when the server sends none). */
    @SerializedName("test_pdfs")
    private List<TestPdfModel> testPdfs = new ArrayList<>();

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdfs() {
        return testPdfs;
    }
}
