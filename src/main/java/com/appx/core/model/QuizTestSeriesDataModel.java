package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A quiz test series; bought whole or paid later in instalments. */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String price;
    @SerializedName("installment_amount")
    private String installmentAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
