package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.activity.StockTrackerActivity;

import java.util.ArrayList;

/** The share search of the stock tracker. */
public class StockViewModel extends CustomViewModel {
    public StockViewModel(@NonNull Application application) {
        super(application);
    }

    /** The companies whose name or symbol holds the query go to the tracker (none when the server can't be had). */
    public void getStockCompanies(String query, StockTrackerActivity activity) {
        enqueue(api().searchShares(query), answer -> activity.showStockCompanies(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }
}
