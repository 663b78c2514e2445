package com.appx.core.youtube;

import android.widget.ProgressBar;

import app.cache.FragmentTaskRunner;

/** A video's progress bar: updateProgress sets it (0 to 1); reset takes it back to 0 (FragmentTaskRunner kind 13). */
public class YoutubePlayerHelper {
    public final ProgressBar progressBar;

    public YoutubePlayerHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void updateProgress(float fraction) {
        progressBar.setProgress(Math.round(fraction * progressBar.getMax()));
    }

    public void reset() {
        progressBar.post(new FragmentTaskRunner(this, 13));
    }
}
