/*
 * Reads the coupon typed into the host's payment sheet and, when there is one, asks the host's
 * payment view model to check it for this item; an empty field only shows a toast and sends
 * nothing.
 */
package app.click;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.sscmaker.ssc.R;

import app.util.SessionHelper;

/** The coupon's submit in a dialog_payments sheet: the typed coupon checked for the item (none typed: a toast). */
public final class SubmitCouponClickListener implements View.OnClickListener {
    public final CoursePaymentSheetHost host;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public SubmitCouponClickListener(CoursePaymentSheetHost host, int itemType, int itemId, int kind) {
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String coupon = host.couponEditText.getText().toString();
        if (coupon.isEmpty()) {
            Toast.makeText(host, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the coupon, the signed-in user's id from SessionHelper, and the item
        // type and id as strings, so type 3 and id 42 go out as "3" and "42".
        host.paymentViewModel.discount(host, new DiscountRequestModel(coupon, new SessionHelper(host).getUserId(),
                String.valueOf(itemType), String.valueOf(itemId)));
    }
}
