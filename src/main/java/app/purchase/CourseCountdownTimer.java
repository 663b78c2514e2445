/*
 * Runs a countdown for a fragment that ticks once per second. Each tick stores the remaining
 * milliseconds on the owner and shows the time, formatted from whole seconds, in the main timer
 * text. It also shows the time in the progress binding's timer text when that binding exists.
 * Finishing zeroes the owner's three time fields and hides both labels.
 */
package app.purchase;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ProgressBinding;
import app.util.AppUtils;

public final class CourseCountdownTimer extends CountDownTimer {

    public final BaseFragment owner;

    public final void onFinish() {
        this.owner.remainingMillis = 0L;
        this.owner.elapsedMillis = 0L;
        this.owner.totalMillis = 0L;
        this.owner.binding.timerText.setVisibility(View.INVISIBLE);
        ProgressBinding progressBinding = this.owner.progressBinding;
        // The progress binding may be absent, so its timer is touched only when it is non-null.
        View timerView = progressBinding == null ? null : progressBinding.timerText;
        if (timerView != null) {
            timerView.setVisibility(View.INVISIBLE);
        }
    }

    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms shows as 4 seconds.
        long seconds = millisUntilFinished / 1000;
        this.owner.remainingMillis = millisUntilFinished;
        this.owner.binding.timerText.setVisibility(View.VISIBLE);
        ProgressBinding progressBinding = this.owner.progressBinding;
        View timerView = progressBinding == null ? null : progressBinding.timerText;
        if (timerView != null) {
            timerView.setVisibility(View.VISIBLE);
        }
        // Math.toIntExact throws ArithmeticException if the second count does not fit in an int.
        this.owner.binding.timerText.setText(AppUtils.formatTime(Math.toIntExact(seconds)));
        ProgressBinding progressBinding2 = this.owner.progressBinding;
        TextView progressTimerText = progressBinding2 == null ? null : progressBinding2.timerText;
        if (progressTimerText != null) {
            progressTimerText.setText(AppUtils.formatTime(Math.toIntExact(seconds)));
        }
    }

    public CourseCountdownTimer(BaseFragment baseFragment, long millisInFuture) {
        // Asks for a tick every 1000 ms, which matches the whole-second display.
        super(millisInFuture, 1000);
        this.owner = baseFragment;
    }
}
