/*
 * Base activity for screens that sell courses through the dialog_payments sheet. It keeps the
 * sheet, its coupon views and the payment view model in public fields, so the sheet's click
 * listeners can reach them through the host. The view model is created once the checkout base has
 * been set up. onDiscountApplied shows the coupon's outcome when the answer arrives.
 */
package app.click;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import app.listener.CourseSelectionListener;

/** A screen that sells its courses through the dialog_payments sheet (SharedClickListener 25): the sheet, its coupon views and the coupon's answer. */
public class CoursePaymentSheetHost extends CheckoutHost implements CourseSelectionListener {
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public int itemType;
    /**
     * ApplyCouponTextListener hides applyCouponText and shows couponLayout; onDiscountApplied
     * fills couponMessageText.
     */
    public TextView applyCouponText, couponMessageText;
    public LinearLayout couponLayout, submitCouponLayout, couponMessageLayout;
    public EditText couponEditText;
    public ImageView couponIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        couponMessageLayout.setVisibility(View.VISIBLE);
        // A null model means the coupon was refused, so the message reads invalid; any non-null
        // model reads applied.
        couponMessageText.setText(discountModel == null ? R.string.invalid_coupon : R.string.coupon_applied_successfully);
    }
}
