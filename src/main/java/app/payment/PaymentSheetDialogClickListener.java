/*
 * Closes the bottom sheet and asks the custom payment view model to pay for the stored order from
 * the wallet, with the given PaymentActionListener receiving the payment's progress and outcome.
 */
package app.payment;

import android.view.View;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listener.PaymentActionListener;

/** The payment sheet's wallet row: closes the sheet and pays for the order by wallet. */
public final class PaymentSheetDialogClickListener implements View.OnClickListener {
    private final BottomSheetDialog sheet;
    private final CustomPaymentViewModel viewModel;
    private final PaymentActionListener listener;
    private final CustomOrderModel order;

    public PaymentSheetDialogClickListener(BottomSheetDialog sheet, CustomPaymentViewModel viewModel,
                                           PaymentActionListener listener, CustomOrderModel order, int kind) {
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.listener = listener;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the wallet payment starts, so it is already closed
        // whatever the payment's outcome.
        sheet.dismiss();
        viewModel.initiateWalletPayment(listener, order);
    }
}
