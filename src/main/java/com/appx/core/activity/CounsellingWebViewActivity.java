package com.appx.core.activity;

/** A counselling session's page: its link (extra url) in the web view. */
public class CounsellingWebViewActivity extends WebViewActivity {
}
