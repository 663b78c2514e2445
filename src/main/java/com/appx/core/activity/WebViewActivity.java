package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of extra "url" (JavaScript on). Extras: "hideToolbar" hides the action bar, "rotate" false keeps
 * portrait, "goBack" makes Back go back in the page's history first.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        if (getIntent().getBooleanExtra("hideToolbar", false) && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (!getIntent().getBooleanExtra("rotate", true)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("goBack", false) && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
