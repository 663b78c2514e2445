/*
 * Shows market data as text lines in four TextViews of fragment_market_finance: indices, top
 * gainers, top losers and trending news. onViewCreated gets the SensexDataViewModel and posts a
 * FragmentTaskRunner with code 3 to the view, so it runs on the UI thread after onViewCreated
 * returns. Each MarketDataListener callback turns its list into formatted strings and passes them
 * to showLines, which writes them joined by newlines. A null list shows market_failed instead.
 * Tapping the gainers or losers text opens TopGainerOrLooserActivity with the matching listType.
 */
package com.appx.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.model.StockModel;
import com.appx.core.model.TrendingNewsModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.FragmentTaskRunner;
import listener.MarketDataListener;

/**
 * The market (MarketActivity): Sensex and Nifty, the top gainers and losers (a tap opens the whole list), and trending
 * news.
 */
public class MarketFragmentFinance extends Fragment implements MarketDataListener {
    public SensexDataViewModel sensexDataViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_market_finance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // Posted rather than run directly, so the task starts only once this method, including the
        // click setup below, has finished.
        view.post(new FragmentTaskRunner(this, 3));
        // The listType string also becomes the title of the opened activity.
        view.findViewById(R.id.top_gainers_list).setOnClickListener(v -> openMovers("Top Gainers"));
        view.findViewById(R.id.top_loosers_list).setOnClickListener(v -> openMovers("Top Losers"));
    }

    private void openMovers(String listType) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap is handled.
        startActivity(new Intent(requireContext(), TopGainerOrLooserActivity.class).putExtra("listType", listType));
    }

    @Override
    public void showSenNifty(List<StockModel> indices) {
        showStocks(R.id.sen_nifty_list, indices);
    }

    @Override
    public void showTopGainers(List<StockModel> gainers) {
        showStocks(R.id.top_gainers_list, gainers);
    }

    @Override
    public void showTopLoosers(List<StockModel> losers) {
        showStocks(R.id.top_loosers_list, losers);
    }

    @Override
    public void showTrendingNews(List<TrendingNewsModel> news) {
        // A null news list stays null so that showLines shows the failure text; an empty list
        // instead gives an empty string.
        List<String> lines = null;
        if (news != null) {
            lines = new ArrayList<>();
            for (TrendingNewsModel item : news) lines.add(getString(R.string.news_line, item.getTitle(), item.getSource()));
        }
        showLines(R.id.trending_news_list, lines);
    }

    private void showStocks(int listId, List<StockModel> stocks) {
        List<String> lines = null;
        if (stocks != null) {
            lines = new ArrayList<>();
            // stock_line is filled with name, price and change in that order. For example, two
            // stocks give two lines joined by a single newline.
            for (StockModel stock : stocks) lines.add(getString(R.string.stock_line, stock.getName(), stock.getPrice(), stock.getChange()));
        }
        showLines(listId, lines);
    }

    private void showLines(int listId, List<String> lines) {
        // Data can arrive after the view is gone; getView() is then null and the text is dropped.
        if (getView() != null) {
            ((TextView) getView().findViewById(listId)).setText(lines == null ? getString(R.string.market_failed) : String.join("\n", lines));
        }
    }
}
