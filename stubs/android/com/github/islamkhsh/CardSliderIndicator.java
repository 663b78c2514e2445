// Stand-in for islamkhsh's card slider indicator (not served): a plain LinearLayout; no member of its own is called yet.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {
    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
