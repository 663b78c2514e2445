package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.LivePlayer1Activity;
import com.sscmaker.ssc.R;

/**
 * The live poll dialog's actions. Kind 2: an option picked (as LiveDialogOptionListener). Other kinds: submit; with no
 * option picked it asks for one and the dialog stays, else the answer goes to the server and the dialog closes.
 */
public final class LiveDialogActionListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final String option;
    public final Boolean[] selected;
    public final Dialog dialog;
    public final int kind;

    public LiveDialogActionListener(LivePlayer1Activity activity, String option, Boolean[] selected, int kind) {
        this(activity, option, selected, null, kind);
    }

    public LiveDialogActionListener(LivePlayer1Activity activity, Boolean[] selected, Dialog dialog, int kind) {
        this(activity, null, selected, dialog, kind);
    }

    private LiveDialogActionListener(LivePlayer1Activity activity, String option, Boolean[] selected, Dialog dialog, int kind) {
        this.activity = activity;
        this.option = option;
        this.selected = selected;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            LiveDialogOptionListener.pick(activity, option, selected, view);
        } else if (!selected[0]) {
            Toast.makeText(activity, R.string.select_an_option, Toast.LENGTH_SHORT).show();
        } else {
            activity.submitPoll();
            dialog.dismiss();
        }
    }
}
