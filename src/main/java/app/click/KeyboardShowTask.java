/*
 * Runs one of two UI actions on ExoLiveActivity, chosen by the variant given at construction.
 * Variant 0 raises the soft keyboard for the comment input and focuses it. Any other variant sets
 * canShowControls to true.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.appx.core.activity.ExoLiveActivity;

public final class KeyboardShowTask implements Runnable {
    public final int variant;
    public final ExoLiveActivity activity;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ExoLiveActivity activity = this.activity;
                // The input is cast to EditText but kept as a plain View, because only its window
                // token and focus are needed.
                View input = (EditText) activity.commentBinding.commentInput;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is requested after both calls.
                inputMethodManager.toggleSoftInputFromWindow(input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                input.requestFocus();
                return;
            }
            default:
                // This branch only sets the flag and shows no controls itself.
                this.activity.canShowControls = true;
                return;
        }
    }

    public KeyboardShowTask(ExoLiveActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
