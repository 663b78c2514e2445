/*
 * Closes the dialog held by a PaymentDialogFragment when the view this listener is set on is
 * clicked.
 */
package app.cache;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PaymentDialogFragment fragment;

    public DismissClickListener(PaymentDialogFragment paymentDialogFragment) {
        this.fragment = paymentDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dialog.dismiss();
    }
}
