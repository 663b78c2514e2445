/*
 * Runs a step that the live player posts. For kind 19 it moves focus to the comment dialog's input
 * and asks the input method to show the keyboard for it.
 */
package app.click;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.appx.core.activity.LivePlayer1Activity;

/** A posted task of the live player. Kind 19: focus the comment dialog's input and show the keyboard. */
public final class CommentFocusTask implements Runnable {
    private final Object target;
    private final int kind;

    public CommentFocusTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing. For kind 19 the target must be a
        // LivePlayer1Activity whose comment dialog binding is already set.
        if (kind == 19) {
            LivePlayer1Activity activity = (LivePlayer1Activity) target;
            EditText input = (EditText) activity.commentDialogBinding.commentInput;
            // Focus is taken before showSoftInput is called, because the input method shows the
            // keyboard for the focused view.
            input.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
