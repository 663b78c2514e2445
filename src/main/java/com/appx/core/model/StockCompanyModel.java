package com.appx.core.model;

/** A listed company, as the share search finds it. */
public class StockCompanyModel {
    private String name;
    private String symbol;

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
