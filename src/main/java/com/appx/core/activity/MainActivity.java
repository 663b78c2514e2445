package com.appx.core.activity;

import android.os.Bundle;

import com.sscmaker.ssc.R;

import app.click.CheckoutHost;

/** The home screen: the launcher activity, holding the fragment container. */
public class MainActivity extends CheckoutHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
