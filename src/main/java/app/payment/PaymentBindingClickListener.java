package app.payment;

import android.view.View;

import app.ui.binding.PaymentsBinding;

/** "Have a coupon?" on the payment sheet: shows the coupon field again (after an earlier answer too). */
public final class PaymentBindingClickListener implements View.OnClickListener {
    private final PaymentsBinding binding;

    public PaymentBindingClickListener(PaymentsBinding binding, int kind) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.couponResultLayout.setVisibility(View.GONE);
        binding.discountLayout.setVisibility(View.VISIBLE);
    }
}
