package handlers;

import android.app.Dialog;
import android.view.View;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TestSeriesModel;

import app.cache.CheckoutFragment;
import app.cache.TestTitleFragment;

/**
 * Kind 4: the pay button once a coupon has made the total zero closes the payment sheet (as the paid rows do) and
 * claims the item free with that coupon.
 * Kind 11: the test series page's share button shares the series' link.
 */
public final class CouponClickListener implements View.OnClickListener {
    private final CheckoutFragment fragment;
    private final int kind;

    public CouponClickListener(CheckoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            TestSeriesModel series = ((TestTitleFragment) fragment).testSeriesModel;
            fragment.handleDynamicLink(new DynamicLinkModel(series.getId(), series.getTitle(), "test-series",
                    series.getLogo()));
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getTag() instanceof Dialog) ((Dialog) v.getTag()).dismiss();
        }
        CustomOrderModel order = fragment.customPaymentViewModel.getCurrentOrderModel();
        fragment.dashboardViewModel.addFreePurchase(fragment, order.getItemType(), order.getItemId(), order.getItemName(),
                fragment.customPaymentViewModel.getCouponCode());
    }
}
