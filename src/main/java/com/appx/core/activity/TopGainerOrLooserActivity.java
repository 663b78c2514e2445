/*
 * Shows either the top gainers or the top losers as a list titled by the listType extra. onCreate
 * settles listType, uses it as the screen title and inflates refresh_list through TitleList.
 * loadTopGainers and loadTopLosers both go through load, which sets the swipe indicator and asks
 * this activity's StockViewModel for the movers. The callback hands the stocks to TitleList.show,
 * with each stock's name as its text.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.StockModel;
import com.appx.core.viewmodel.StockViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import app.cache.TitleList;

/**
 * The day's top gainers, or with extra listType other than "Top Gainers" its top losers; pulling down loads them again
 * (SharedCallbacks refresh 9).
 */
public class TopGainerOrLooserActivity extends AppCompatActivity {
    /**
     * Public and set only in onCreate, so it is null until then.
     */
    public String listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a missing extra, which gives null, falls back to "Top Gainers"; any other value is
        // kept exactly as given, and it also becomes the title.
        listType = getIntent().getStringExtra("listType") == null ? "Top Gainers" : getIntent().getStringExtra("listType");
        setTitle(listType);
        // The content view must be set before any load, because load finds swipe_refresh in this
        // view tree.
        setContentView(TitleList.inflate(getLayoutInflater(), R.layout.refresh_list, null, new SharedCallbacks(this, 9)));
    }

    /** showLoader: the refresh indicator shows until they come. */
    public void loadTopGainers(boolean showLoader) {
        load(true, showLoader);
    }

    /**
     * Same path as loadTopGainers, with gainers false.
     */
    public void loadTopLosers(boolean showLoader) {
        load(false, showLoader);
    }

    /**
     * gainers is passed straight to getTopMovers, and showLoader only decides the indicator's
     * state.
     */
    private void load(boolean gainers, boolean showLoader) {
        SwipeRefreshLayout swipe = findViewById(R.id.swipe_refresh);
        // swipe is null when the view tree has no swipe_refresh; the indicator is then skipped,
        // but the request still goes out.
        if (swipe != null) swipe.setRefreshing(showLoader);
        // ViewModelProvider(this) returns the same StockViewModel for this activity on every call,
        // so repeated loads share it. The callback looks up swipe_refresh again when the stocks
        // arrive instead of reusing swipe.
        new ViewModelProvider(this).get(StockViewModel.class).getTopMovers(gainers,
                stocks -> TitleList.show(findViewById(R.id.swipe_refresh), stocks, StockModel::getName));
    }
}
