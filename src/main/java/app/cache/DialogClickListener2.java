/*
 * Handles two buttons of a BottomDialogFragment: action 0 closes the info dialog, and any other
 * value closes the confirm dialog and starts the payment call with the owner's listener, details
 * and three zero arguments.
 */
package app.cache;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final BottomDialogFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.infoDialog.dismiss();
                break;
            default:
                owner.confirmDialog.dismiss();
                owner.paymentViewModel.callPaymentApi(owner.paymentListener, owner.paymentDetails, 0, 0, 0);
        }
    }

    public DialogClickListener2(BottomDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
