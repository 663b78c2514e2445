package com.appx.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MarketActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Wait;
import backend.Backend;

/** The market (MarketFragmentFinance in MarketActivity, from the home drawer) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragmentFinanceTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private MarketActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        int i = -1;
        for (int k = 0; k < main.drawerItems.size(); k++) if ("market".equals(main.drawerItems.get(k).getScreen())) i = k;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        return Robolectric.buildActivity(MarketActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void waitFor(MarketActivity activity, int id, String text) {
        Wait.until(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }

    @Test
    public void theFourListsShowTheIndicesTheSharesThatRoseAndFellMostAndTheNewestNewsFirst() {
        MarketActivity activity = open();
        waitFor(activity, R.id.sen_nifty_list, "SENSEX 72410.35 (0.62%)\nNIFTY 50 21950.10 (-0.15%)");
        waitFor(activity, R.id.top_gainers_list, "INFY 1650.20 (2.4%)\nHDFCBANK 1452.60 (0.9%)");
        waitFor(activity, R.id.top_loosers_list, "RELIANCE 2920.00 (-2.3%)\nTCS 3890.00 (-1.1%)");
        waitFor(activity, R.id.trending_news_list, "IT shares lead the rally (Wire)\nBanks steady before policy (Desk)\nMarkets open flat (Desk)");
    }

    @Test
    public void aListThatCannotBeHadSaysSo() {
        MarketActivity activity = open();
        backend.close();
        MarketFragmentFinance fragment = (MarketFragmentFinance) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.sensexDataViewModel.getTopGainers(fragment);
        waitFor(activity, R.id.top_gainers_list, "Could not load this list");
    }
}
