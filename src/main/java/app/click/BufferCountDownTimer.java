/*
 * Counts down 8 seconds in 1-second ticks for ExoLiveActivity. When it finishes, it clears the
 * activity's buffering flag and reloads its stream URL.
 */
package app.click;

import android.os.CountDownTimer;

import com.appx.core.activity.ExoLiveActivity;

import logging.AppLogger;

public final class BufferCountDownTimer extends CountDownTimer {
    public final ExoLiveActivity activity;

    public BufferCountDownTimer(ExoLiveActivity activity) {
        super(8000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        AppLogger.log("Finished Buffer Timer");
        ExoLiveActivity activity = this.activity;
        activity.isBuffering = false;
        activity.reloadStream(activity.streamUrl);
    }

    /**
     * Ticks do nothing, because only the end of the 8000 ms matters.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
