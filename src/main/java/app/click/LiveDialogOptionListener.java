package app.click;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.LivePlayer1Activity;

/** An option of the live poll dialog: marks the dialog's choice as made and keeps the option (its text when none is given) as the answer. */
public final class LiveDialogOptionListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final String option;
    public final Boolean[] selected;
    public final int kind;

    public LiveDialogOptionListener(LivePlayer1Activity activity, String option, Boolean[] selected, int kind) {
        this.activity = activity;
        this.option = option;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        pick(activity, option, selected, view);
    }

    static void pick(LivePlayer1Activity activity, String option, Boolean[] selected, View view) {
        selected[0] = Boolean.TRUE;
        activity.pollAnswer = option.isEmpty() ? ((TextView) view).getText().toString() : option;
    }
}
