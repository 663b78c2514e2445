/*
 * Closes the payment sheet, then looks for a resumed CheckoutFragment in the launcher's activity
 * and starts a pay-later payment through its bharatX view model, using the order and coupon code
 * held by that fragment's custom payment view model.
 */
package app.payment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CustomOrderModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.cache.CheckoutFragment;
import app.purchase.PaymentSheetLauncher;

/** The payment sheet's pay-later row: closes the sheet and starts a pay-later transaction for the sheet's order. */
public final class PaymentDismissClickListener implements View.OnClickListener {
    private final PaymentSheetLauncher launcher;
    private final BottomSheetDialog sheet;

    public PaymentDismissClickListener(PaymentSheetLauncher launcher, BottomSheetDialog sheet, int kind) {
        this.launcher = launcher;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        // the screen that opened the sheet holds its order and coupon
        for (Fragment f : ((FragmentActivity) launcher.context).getSupportFragmentManager().getFragments()) {
            // Only the first resumed CheckoutFragment is used; if none is resumed, the sheet
            // simply closes and no payment starts.
            if (f instanceof CheckoutFragment && f.isResumed()) {
                CheckoutFragment screen = (CheckoutFragment) f;
                CustomOrderModel order = screen.customPaymentViewModel.getCurrentOrderModel();
                // The price string is parsed as a double and rounded to the nearest whole number,
                // so "499.5" becomes 500; the item id must parse as an int.
                screen.bharatXViewModel.initiatePayment(screen, Math.round(Double.parseDouble(order.getPrice())),
                        order.getItemType(), Integer.parseInt(order.getItemId()), screen.customPaymentViewModel.getCouponCode());
                return;
            }
        }
    }
}
