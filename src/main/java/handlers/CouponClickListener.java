package handlers;

import android.view.View;

import com.appx.core.model.CustomOrderModel;

import app.cache.CheckoutFragment;

/** Kind 4: the pay button once a coupon has made the total zero claims the item free with that coupon. */
public final class CouponClickListener implements View.OnClickListener {
    private final CheckoutFragment fragment;

    public CouponClickListener(CheckoutFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CustomOrderModel order = fragment.customPaymentViewModel.getCurrentOrderModel();
        fragment.dashboardViewModel.addFreePurchase(fragment, order.getItemType(), order.getItemId(), order.getItemName(),
                fragment.customPaymentViewModel.getCouponCode());
    }
}
