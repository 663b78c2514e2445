package androidx.activity;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.appx.core.activity.LivePlayer1Activity;

/** A posted task of the app under a shrunk name (not the activity library's). Kind 19: focus the comment dialog's input and show the keyboard. */
public final class d_2 implements Runnable {
    private final Object target;
    private final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            LivePlayer1Activity activity = (LivePlayer1Activity) target;
            EditText input = (EditText) activity.commentDialogBinding.commentInput;
            input.requestFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(input, 1);
        }
    }
}
