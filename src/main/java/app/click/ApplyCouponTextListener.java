package app.click;

import android.view.View;

import app.click.CoursePaymentSheetHost;

/** The "apply coupon" text of a dialog_payments sheet (kind 13: the Google-Drive courses, 28: a teacher's): it opens the coupon field. */
public final class ApplyCouponTextListener implements View.OnClickListener {
    public final CoursePaymentSheetHost host;
    public final int kind;

    public ApplyCouponTextListener(CoursePaymentSheetHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.applyCouponText.setVisibility(View.GONE);
        host.couponLayout.setVisibility(View.VISIBLE);
    }
}
