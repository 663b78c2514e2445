package com.appx.core.model;

import java.util.List;

public class TopLoosersResponseModel extends GenericModel {
    private List<StockCompanyModel> data;

    public List<StockCompanyModel> getData() {
        return data;
    }
}
