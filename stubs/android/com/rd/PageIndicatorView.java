// Stand-in for romandanylyk's PageIndicatorView (not served): a plain View; the app only holds it in a binding.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
