package app.purchase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.DialogPaymentModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import app.click.CheckoutHost;
import app.listener.PaymentActionListener;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * Stand-in for the app's Google Play billing helper (Play billing is not served here). startPurchase shows the
 * payment sheet with the item, its price and the Google Play row only; a tap on that row asks "Play", which answers
 * that the purchase did not go through: the sheet closes, the listener is told (message, cancelled). Nothing is ever
 * marked paid.
 */
public final class PlayBillingHelper {
    private final CheckoutHost host;
    private final PaymentActionListener listener;

    public PlayBillingHelper(CheckoutHost host, PaymentActionListener listener) {
        this.host = host;
        this.listener = listener;
    }

    public void startPurchase(Context context, PaymentsBinding binding, DialogPaymentModel model) {
        binding.itemTitle.setText(model.getTitle());
        ((TextView) binding.originalPrice).setText(AppUtils.formatPrice(Double.parseDouble(model.getPrice())));
        for (Object row : new Object[]{binding.couponLayout, binding.razorPayLayout, binding.paytmLayout, binding.bharatXLayout})
            ((View) row).setVisibility(View.GONE);
        BottomSheetDialog sheet = new BottomSheetDialog(context == null ? host : context);
        sheet.setContentView(binding.root);
        binding.playBillingLayout.setOnClickListener(v -> {
            sheet.dismiss();
            listener.showMessage(host.getString(R.string.payment_not_completed));
            listener.onPaymentCancelled();
        });
        sheet.show();
    }
}
