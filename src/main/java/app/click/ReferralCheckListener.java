/*
 * Applies or removes referral credits on a checkout total whenever a check box changes. Variant 0
 * is for an activity owner and any other variant is for a CheckoutFragment owner. Both branches
 * run the same steps: log, store or clear CURRENT_REFERRAL_CREDITS in the owner's shared
 * preferences, parse the shown total without its currency sign, and write back the total minus or
 * plus the credits. The price text itself is the running state, so checking and unchecking must
 * alternate for the total to return to its start.
 */
package app.click;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.cache.CheckoutFragment;
import app.ui.binding.PaymentsBinding;
import common.PreferencesUtil;
import logging.AppLogger;
import app.util.AppUtils;

/**
 * Variant 0 expects owner to be a CheckoutHost and any other value a CheckoutFragment; a
 * mismatch throws ClassCastException on the first check change.
 */
public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object owner;
    public final double referralCredits;
    public final PaymentsBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.variant) {
            case 0: {
                CheckoutHost activity = (CheckoutHost) this.owner;
                double credits = this.referralCredits;
                PaymentsBinding binding = this.binding;
                if (isChecked) {
                    AppLogger.log("CustomAppCompatActivity referral checked");
                    // Credits are stored as the decimal string of the double, so 50 credits are
                    // saved as "50.0".
                    activity.sharedpreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
                    // For example, with a shown total of 500 and 50 credits, checking parses 500.0
                    // and shows the formatted 450.0. Unchecking then parses 450.0 and shows 500.0
                    // again.
                    double total = Double.parseDouble(((TextView) binding.totalPrice).getText().toString()
                            .replace("\u20b9", "").trim());
                    ((TextView) binding.totalPrice).setText(AppUtils.formatPrice(total - credits));
                } else {
                    AppLogger.log("CustomAppCompatActivity referral unchecked");
                    // Unchecking removes the key through PreferencesUtil rather than writing zero.
                    PreferencesUtil.clearPreference(activity.sharedpreferences, "CURRENT_REFERRAL_CREDITS");
                    double total = Double.parseDouble(((TextView) binding.totalPrice).getText().toString()
                            .replace("\u20b9", "").trim());
                    ((TextView) binding.totalPrice).setText(AppUtils.formatPrice(total + credits));
                }
                return;
            }
            default: {
                // This branch repeats variant 0's steps against the fragment's preferences field.
                CheckoutFragment fragment = (CheckoutFragment) this.owner;
                double credits = this.referralCredits;
                PaymentsBinding binding = this.binding;
                if (isChecked) {
                    AppLogger.log("CustomFragment referral checked");
                    fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
                    double total = Double.parseDouble(((TextView) binding.totalPrice).getText().toString()
                            .replace("\u20b9", "").trim());
                    ((TextView) binding.totalPrice).setText(AppUtils.formatPrice(total - credits));
                } else {
                    AppLogger.log("CustomFragment referral unchecked");
                    PreferencesUtil.clearPreference(fragment.preferences, "CURRENT_REFERRAL_CREDITS");
                    double total = Double.parseDouble(((TextView) binding.totalPrice).getText().toString()
                            .replace("\u20b9", "").trim());
                    ((TextView) binding.totalPrice).setText(AppUtils.formatPrice(total + credits));
                }
                return;
            }
        }
    }

    /**
     * The credit amount is fixed when the listener is built and is never read again.
     */
    public ReferralCheckListener(Object owner, double referralCredits, PaymentsBinding binding, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.referralCredits = referralCredits;
        this.binding = binding;
    }
}
