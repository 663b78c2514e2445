package com.appx.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The YouTube player's view (a container; nothing plays in it yet). */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
