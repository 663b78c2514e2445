package com.appx.core.model;

import java.util.List;

public class TestTitleResponseModel extends GenericModel {
    private List<TestTitleModel> data;

    public List<TestTitleModel> getData() {
        return data;
    }
}
