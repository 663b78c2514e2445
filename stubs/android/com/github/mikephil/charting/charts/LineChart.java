// Stand-in for MPAndroidChart's LineChart (not served): a plain view group that draws no chart; no member is called yet.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LineChart extends FrameLayout {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
