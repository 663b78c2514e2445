package app.listener;

/** Follows a payment: progress while the order is made, then success or cancel; messages for the screen. */
public interface PaymentActionListener {
    void showProgressDialog();

    void dismissProgressDialog();

    void showTransactionSuccess();

    void onPaymentCancelled();

    void showMessage(String message);
}
