/*
 * Holds the context that payment click handlers use for toasts; the billing helper and session
 * arguments are not stored.
 */
package app.purchase;

import android.content.Context;

import app.util.SessionHelper;

public final class PaymentHost {

    public final Context context;

    public PaymentHost(Context context, PlayBillingHelper playBillingHelper, SessionHelper loginManager) {
        this.context = context;
    }
}
