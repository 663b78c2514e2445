package com.appx.core.activity;

/** The test screen's section-list tabs: the second tab's click (ClickDispatcher 10) shows the sections sorted. */
public class TestSectionTabListener {
    public final TestActivity activity;

    public TestSectionTabListener(TestActivity activity) {
        this.activity = activity;
    }
}
