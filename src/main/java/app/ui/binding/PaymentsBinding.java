/*
 * inflate builds the payment sheet with no parent. The private constructor then finds about forty
 * views by id once. Some fields are typed as views and some as Object, and a few share one view
 * under two names. AppUtils.bindPaymentDetails fills the title, price rows and total, and it
 * toggles the row visibilities. The fields are final, so changing the layout's ids or root type
 * needs changes here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sscmaker.ssc.R;

/**
 * The payment sheet (R.layout.payments). The sheet's builder and CheckoutFragment name some views
 * differently; those names point at the same view (couponLayout/applyCouponLayout, discountLayout/couponInputLayout,
 * razorPayLayout/payButton).
 */
public final class PaymentsBinding {
    public final NestedScrollView root;
    /**
     * Plain View fields: callers can toggle their visibility, but they need a cast before any text
     * or widget call.
     */
    public final View loadingView, paymentForm, couponLayout, applyCouponLayout, discountLayout, couponInputLayout,
            couponResultLayout, couponProgressView, playBillingLayout, bharatXLayout, discountLabel;
    public final TextView itemTitle, couponMessage, discountValue, foreignTotalLabel, foreignTotalValue;
    public final ImageView couponStatusIcon;
    /**
     * bindPaymentDetails shows or hides these rows. Take price 118, priceWithoutGst 100 and kicker
     * 2. The extra charge row shows "+ ₹ 18.00". The fee is round(118 × 2 / 100) = 2, so the
     * handling-fee row shows. The total is "₹ 120.00".
     */
    public final LinearLayout discountRow, handlingFeeRow, extraChargeRow, foreignTotalRow;
    /**
     * These are declared Object. Every use needs a cast, as bindPaymentDetails does with
     * (TextView) originalPrice and (View) totalRow.
     */
    public final Object couponInput, applyCouponButton, razorPayLayout, paytmLayout, payButton, priceRow, priceValues,
            totalRow, originalPrice, discountedPrice, extraChargeValue, discountedExtraCharge, totalPrice,
            handlingFeeValue, priceLabel, extraChargeLabel, handlingFeeLabel, totalLabel, useCreditsCheckBox;

    private PaymentsBinding(NestedScrollView root) {
        this.root = root;
        loadingView = root.findViewById(R.id.loading_view);
        paymentForm = root.findViewById(R.id.payment_form);
        // Chained assignment makes both fields refer to one view. Hiding or changing either one
        // affects the other.
        couponLayout = applyCouponLayout = root.findViewById(R.id.apply_coupon);
        // Here too both names hold the single coupon_layout view.
        discountLayout = couponInputLayout = root.findViewById(R.id.coupon_layout);
        couponResultLayout = root.findViewById(R.id.coupon_message_layout);
        couponProgressView = root.findViewById(R.id.coupon_progress);
        playBillingLayout = root.findViewById(R.id.play_billing_layout);
        bharatXLayout = root.findViewById(R.id.bharatx_layout);
        discountLabel = root.findViewById(R.id.discount_label);
        itemTitle = root.findViewById(R.id.item_title);
        couponMessage = root.findViewById(R.id.coupon_message);
        discountValue = root.findViewById(R.id.discount_value);
        foreignTotalLabel = root.findViewById(R.id.foreign_total_label);
        foreignTotalValue = root.findViewById(R.id.foreign_total_value);
        couponStatusIcon = root.findViewById(R.id.coupon_icon);
        discountRow = root.findViewById(R.id.discount_row);
        handlingFeeRow = root.findViewById(R.id.handling_fee_row);
        extraChargeRow = root.findViewById(R.id.extra_charge_row);
        foreignTotalRow = root.findViewById(R.id.foreign_total_row);
        // The cast checks the view's type as soon as the sheet is inflated. A mismatched type in
        // the XML throws a ClassCastException then; a missing id gives null without error.
        couponInput = (EditText) root.findViewById(R.id.coupon_text);
        applyCouponButton = (LinearLayout) root.findViewById(R.id.submit_coupon);
        // payButton and razorPayLayout are the same LinearLayout. A click listener set through one
        // name is replaced by a later one set through the other.
        razorPayLayout = payButton = (LinearLayout) root.findViewById(R.id.razorpay_layout);
        paytmLayout = (LinearLayout) root.findViewById(R.id.paytm_layout);
        priceRow = (LinearLayout) root.findViewById(R.id.price_row);
        priceValues = (LinearLayout) root.findViewById(R.id.price_values);
        totalRow = (LinearLayout) root.findViewById(R.id.total_row);
        originalPrice = (TextView) root.findViewById(R.id.original_price);
        discountedPrice = (TextView) root.findViewById(R.id.discounted_price);
        extraChargeValue = (TextView) root.findViewById(R.id.extra_charge_value);
        discountedExtraCharge = (TextView) root.findViewById(R.id.discounted_extra_charge);
        totalPrice = (TextView) root.findViewById(R.id.total_price);
        handlingFeeValue = (TextView) root.findViewById(R.id.handling_fee_value);
        priceLabel = (TextView) root.findViewById(R.id.price_label);
        extraChargeLabel = (TextView) root.findViewById(R.id.extra_charge_label);
        handlingFeeLabel = (TextView) root.findViewById(R.id.handling_fee_label);
        totalLabel = (TextView) root.findViewById(R.id.total_label);
        useCreditsCheckBox = (CheckBox) root.findViewById(R.id.use_credits);
    }

    public static PaymentsBinding inflate(LayoutInflater inflater) {
        // The root must be a NestedScrollView, or the cast throws. With no parent, the caller has
        // to attach the returned root, for example as the content of a sheet.
        return new PaymentsBinding((NestedScrollView) inflater.inflate(R.layout.payments, null, false));
    }

    /**
     * Returns the same root the constructor stored.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
