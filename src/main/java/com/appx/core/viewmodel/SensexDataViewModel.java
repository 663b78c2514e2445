/*
 * Loads the market screen's four lists, each with its own request, and hands each answer's data to
 * the matching MarketDataListener method. The calls share no state and can be made in any order. A
 * null answer is passed on as null, not as an empty list, so the listener must accept null.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import listener.MarketDataListener;

/** The market screen's lists from the stock server: Sensex and Nifty, top gainers, top losers, trending news. */
public class SensexDataViewModel extends CustomViewModel {
    public SensexDataViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The listener gets null both when the answer is null and when its data is.
     */
    public void getSenNiftyData(MarketDataListener listener) {
        enqueue(api().getSensexNiftyStocks(), answer -> listener.showSenNifty(answer == null ? null : answer.getData()));
    }

    public void getTopGainers(MarketDataListener listener) {
        enqueue(api().getTopGainers(), answer -> listener.showTopGainers(answer == null ? null : answer.getData()));
    }

    public void getTopLoosers(MarketDataListener listener) {
        enqueue(api().getTopLosers(), answer -> listener.showTopLoosers(answer == null ? null : answer.getData()));
    }

    public void getTrendingNews(MarketDataListener listener) {
        enqueue(api().getTrendingNews(), answer -> listener.showTrendingNews(answer == null ? null : answer.getData()));
    }
}
