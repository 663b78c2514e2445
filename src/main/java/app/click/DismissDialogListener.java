/*
 * Dialog button listener that only dismisses the dialog. The three shared instances differ only in
 * kind, and every kind, including values outside 0 to 2, takes the same dismiss action.
 */
package app.click;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener liveLectureDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener studyDismiss = new DismissDialogListener(1);
    public static final DismissDialogListener patternDismiss = new DismissDialogListener(2);

    /**
     * Branch selector, although every branch dismisses.
     */
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            case 1 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
