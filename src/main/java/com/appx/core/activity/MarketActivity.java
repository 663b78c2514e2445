/*
 * Shows MarketFragmentFinance in the shared fragment container, titled with the market string.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.fragment.MarketFragmentFinance;
import com.sscmaker.ssc.R;

/** The market (MarketFragmentFinance); the home drawer's entry "market" opens it. */
public class MarketActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.market);
        // Added only on a fresh start, because after recreation the fragment manager already
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MarketFragmentFinance()).commit();
        }
    }
}
