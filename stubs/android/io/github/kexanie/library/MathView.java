// Stand-in for kexanie's MathView (not served): a WebView; no member of its own is called yet.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
