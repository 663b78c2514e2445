package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.model.StockCompanyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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

    /** The day's top gainers, or its top losers. */
    public void getTopMovers(boolean gainers, Consumer<List<com.appx.core.model.StockModel>> listener) {
        if (gainers) enqueue(api().getTopGainers(), answer -> listener.accept(answer == null ? null : answer.getData()));
        else enqueue(api().getTopLosers(), answer -> listener.accept(answer == null ? null : answer.getData()));
    }
}
