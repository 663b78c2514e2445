/*
 * Opens the purchase flow for an item and picks one of three routes from the app configuration.
 * With interested payments enabled, it hands an interest model, tagged with the saved price plan
 * id, to a separate launcher and stops there. Otherwise it stores the order on the view model and
 * either opens the payment form screen or builds a bottom sheet. The sheet path binds price
 * details, shows only the enabled payment methods, requests a previously selected discount again,
 * and wires each row's listener before showing the sheet.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.InterestedPaymentModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.click.DialogDismissListener;
import app.cache.DialogClickListener;
import app.listener.CourseSelectionListener;
import app.listener.PaymentActionListener;
import app.payment.PaymentBindingClickListener;
import app.payment.PaymentDismissClickListener;
import app.payment.PaymentSheetDialogClickListener;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

public final class PaymentSheetLauncher {

    public final Context context;

    /**
     * Kept for listeners that receive this launcher.
     */
    public final PlayBillingHelper playBillingHelper;

    public final SharedPreferences preferences;

    public PaymentSheetLauncher(Context context, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        SharedPreferences sharedPreferences = AppUtils.getAppPreferences(context);
        this.preferences = sharedPreferences;
    }

    public final void showPaymentSheet(PaymentsBinding paymentsBinding, DialogPaymentModel dialogPaymentModel, CustomPaymentViewModel customPaymentViewModel, PaymentActionListener paymentActionListener, CourseSelectionListener courseSelectionListener, StoreOrderModel storeOrderModel) {
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(dialogPaymentModel.getPriceKicker(), dialogPaymentModel.getPriceWithoutGst(), dialogPaymentModel.getImage());
        CustomOrderModel customOrderModel = new CustomOrderModel(dialogPaymentModel);
        // Checked first, so when this route is enabled no order is set on the view model and no
        // sheet is built.
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentLauncher interestedPaymentLauncher = new InterestedPaymentLauncher(this.context);
            // The store order, when one is given, is included in the interest model.
            InterestedPaymentModel interestedPaymentModel = storeOrderModel == null ? new InterestedPaymentModel(dialogPaymentModel) : new InterestedPaymentModel(dialogPaymentModel, storeOrderModel);
            // "-1" is sent when no price plan id has been saved.
            interestedPaymentModel.setPricingPlanId(this.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            interestedPaymentLauncher.launch(interestedPaymentModel);
            return;
        }
        // Set before the form check so that both the form screen and the sheet's payment rows see
        // this order.
        customPaymentViewModel.setCurrentOrderModel(customOrderModel);
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            this.context.startActivity(new Intent(this.context, PaymentFormActivity.class));
            return;
        }
        // Runs on every sheet launch, before price details are bound and before the selected
        // discount is checked below.
        customPaymentViewModel.resetDiscountModel();
        AppUtils.setPurchaseNotification(this.context, new PurchaseNotificationModel(dialogPaymentModel));
        // parseDouble throws NumberFormatException if the price text is not a number.
        AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, dialogPaymentModel.getTitle(), Double.parseDouble(dialogPaymentModel.getPrice()));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
        NestedScrollView root = paymentsBinding.root;
        bottomSheetDialog.setContentView(root);
        root.setTag(bottomSheetDialog); // the sheet, for a row whose listener its screen sets (CouponClickListener)
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // With discounts on, the coupon entry starts empty and the discount summary is hidden;
        // otherwise the whole coupon row is hidden. Here 8 is View.GONE and 0 is View.VISIBLE.
        if (customPaymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.setText("");
            ((EditText) paymentsBinding.couponInput).setText("");
            paymentsBinding.discountLayout.setVisibility(8);
            paymentsBinding.couponLayout.setVisibility(0);
        } else {
            paymentsBinding.couponLayout.setVisibility(8);
        }
        ((LinearLayout) paymentsBinding.razorPayLayout).setVisibility(AppUtils.isRazorPayDisabled() ? 8 : 0);
        ((LinearLayout) paymentsBinding.paytmLayout).setVisibility(AppConfig.isPaytmDisabled() ? 8 : 0);
        // The Play billing row is always hidden on this sheet.
        paymentsBinding.playBillingLayout.setVisibility(8);
        paymentsBinding.bharatXLayout.setVisibility(AppUtils.isBharatXEnabled() ? 0 : 8);

        // When a discount was selected earlier, its coupon code is sent again for this item's type
        // and id, and the result goes to the course selection listener.
        if (customPaymentViewModel.getSelectedDiscountModel() != null) {
            DiscountModel discountModel = new DiscountModel(customPaymentViewModel.getSelectedDiscountModel());
            customPaymentViewModel.applyDiscount(courseSelectionListener, new DiscountRequestModel(discountModel.getCouponCode(), "", String.valueOf(dialogPaymentModel.getItemType().getKey()), dialogPaymentModel.getItemId()));
        }
        // The dismiss listener and the BharatX row listener below both receive this launcher.
        bottomSheetDialog.setOnDismissListener(new DialogDismissListener(this, 3));
        paymentsBinding.couponLayout.setOnClickListener(new PaymentBindingClickListener(paymentsBinding, 20));
        ((LinearLayout) paymentsBinding.applyCouponButton).setOnClickListener(new ApplyCouponClickListener(paymentsBinding, this, customPaymentViewModel, courseSelectionListener, dialogPaymentModel));
        ((LinearLayout) paymentsBinding.razorPayLayout).setOnClickListener(new DialogClickListener(bottomSheetDialog, customPaymentViewModel, paymentActionListener, customOrderModel, 3));
        ((LinearLayout) paymentsBinding.paytmLayout).setOnClickListener(new PaymentSheetDialogClickListener(bottomSheetDialog, customPaymentViewModel, paymentActionListener, customOrderModel, 3));
        paymentsBinding.bharatXLayout.setOnClickListener(new PaymentDismissClickListener(this, bottomSheetDialog, 16));
        // A newly built dialog is not showing yet, so in practice this check lets show run.
        if (bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog.show();
    }
}
