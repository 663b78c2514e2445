package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's checkout (not served here). A billing service: it takes no payment and answers every
 * payment "not paid" to the activity (a PaymentResultListener), unless a test has called answerPaid for the next one.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    private static String paidPaymentId;

    /** For tests only: the next payment answers paid, with this payment id. */
    public static void answerPaid(String paymentId) {
        paidPaymentId = paymentId;
    }

    /** Shows the checkout for options {order_id, amount (paise), currency, name}; the answer arrives later. */
    public void open(Activity activity, JSONObject options) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        String paid = paidPaymentId;
        paidPaymentId = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null) {
                listener.onPaymentSuccess(paid);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed for " + options.optString("name"));
            }
        });
    }
}
