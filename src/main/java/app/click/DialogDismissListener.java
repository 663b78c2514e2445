package app.click;

import android.content.DialogInterface;

import app.purchase.PaymentSheetLauncher;
import common.PreferencesUtil;

/** The payment sheet closed: the referral credits chosen on it no longer apply. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final PaymentSheetLauncher launcher;

    public DialogDismissListener(PaymentSheetLauncher launcher, int kind) {
        this.launcher = launcher;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PreferencesUtil.clearPreference(launcher.preferences, "CURRENT_REFERRAL_CREDITS");
    }
}
