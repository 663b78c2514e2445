package com.razorpay;

/** Stand-in (Razorpay checkout is not served): what a payment's result goes to; the paying activity implements it. */
public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
