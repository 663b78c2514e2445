package app.purchase;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ProgressBinding;
import app.util.AppUtils;

/**
 * Ticks once a second and shows the remaining time in the main timer and, when it exists, the
 * progress timer.
 */
public final class CourseCountdownTimer extends CountDownTimer {

    public final BaseFragment owner;

    /**
     * Zeroes all three time fields and hides both timers as INVISIBLE (4), so the layout keeps
     * their space.
     */
    public final void onFinish() {
        this.owner.remainingMillis = 0L;
        this.owner.elapsedMillis = 0L;
        this.owner.totalMillis = 0L;
        this.owner.binding.timerText.setVisibility(4);
        ProgressBinding progressBinding = this.owner.progressBinding;
        View timerView = progressBinding == null ? null : progressBinding.timerText;
        if (timerView != null) {
            timerView.setVisibility(4);
        }
    }

    public final void onTick(long millisUntilFinishedLong) {
        // Whole seconds, truncated: 5999 ms shows 5. toIntExact throws only beyond about 68 years
        // of seconds.
        long j2 = millisUntilFinishedLong / 1000;
        this.owner.remainingMillis = millisUntilFinishedLong;
        this.owner.binding.timerText.setVisibility(0);
        ProgressBinding progressBinding = this.owner.progressBinding;
        View timerView = progressBinding == null ? null : progressBinding.timerText;
        if (timerView != null) {
            timerView.setVisibility(0);
        }
        TextView textView = this.owner.binding.timerText;
        textView.setText(AppUtils.formatTime(Math.toIntExact(j2)));
        ProgressBinding progressBinding2 = this.owner.progressBinding;
        TextView textView2 = progressBinding2 == null ? null : progressBinding2.timerText;
        if (textView2 != null) {
            textView2.setText(AppUtils.formatTime(Math.toIntExact(j2)));
        }
    }

    public CourseCountdownTimer(BaseFragment baseFragment, long millisInFuture) {
        // The tick interval is fixed at 1000 ms.
        super(millisInFuture, 1000);
        this.owner = baseFragment;
    }
}
