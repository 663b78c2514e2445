// Stand-in for Play services' banner AdView (ads are not rebuilt, and the library is not served): a view that shows
// no ad; so far only its type is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
