package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** The video player's quality picker (VideoPlayerBinding.qualitySpinner); nothing calls it beyond its view yet. */
public class QualitySelectionSpinner extends Spinner {

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
