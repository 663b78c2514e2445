package com.appx.core.model;

/** A share or an index of the market screen: its name, price and the day's change in percent. */
public class StockModel {
    private String name;
    private String price;
    private String change;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }
}
