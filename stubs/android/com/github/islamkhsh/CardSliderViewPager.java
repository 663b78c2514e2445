// Stand-in for islamkhsh's card slider pager (not served): a plain ViewPager; no member of its own is called yet.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CardSliderViewPager extends ViewPager {
    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
