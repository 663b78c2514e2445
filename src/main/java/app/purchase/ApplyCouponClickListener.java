/*
 * Handles a tap on the coupon-apply button of a payment sheet. If the coupon field is empty, it
 * shows a short coupon alert toast. Otherwise it sends the typed code, the item's type key and the
 * item id to the payment view model's discount request, and the result goes to the given listener.
 */
package app.purchase;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.sscmaker.ssc.R;

import app.listener.CourseSelectionListener;
import app.ui.binding.PaymentsBinding;

public final class ApplyCouponClickListener implements View.OnClickListener {

    public final PaymentsBinding $paymentsBinding;
    public final CourseSelectionListener $paymentDiscountListener;
    public final DialogPaymentModel $dialogPaymentModel;
    public final CustomPaymentViewModel $customPaymentViewModel;
    /**
     * Used only for its context, which supplies the toast and its string resource.
     */
    public final PaymentSheetLauncher launcher;

    public ApplyCouponClickListener(PaymentsBinding paymentsBinding, PaymentSheetLauncher paymentSheetLauncher, CustomPaymentViewModel customPaymentViewModel, CourseSelectionListener courseSelectionListener, DialogPaymentModel dialogPaymentModel) {
        this.$paymentsBinding = paymentsBinding;
        this.launcher = paymentSheetLauncher;
        this.$customPaymentViewModel = customPaymentViewModel;
        this.$paymentDiscountListener = courseSelectionListener;
        this.$dialogPaymentModel = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        // The field text is not trimmed, so a code made only of spaces counts as non-empty and is
        // still sent.
        if (((EditText) this.$paymentsBinding.couponInput).getText().toString().length() == 0) {
            Context context = this.launcher.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
        } else {
            // A new request is built on each tap so that the current field text is sent. The
            // second argument is always an empty string, and the item type key is sent as its
            // string form, so a key of 2 becomes "2".
            this.$customPaymentViewModel.applyDiscount(this.$paymentDiscountListener, new DiscountRequestModel(((EditText) this.$paymentsBinding.couponInput).getText().toString(), "", String.valueOf(this.$dialogPaymentModel.getItemType().getKey()), this.$dialogPaymentModel.getItemId()));
        }
    }
}
