// Stand-in for smarteist's image slider (not served): a plain frame; no member of its own is called yet.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
