package app.listener;

/** Follows a payment: progress while the order is made, then success, cancel or a message (e.g. not paid). */
public interface PaymentActionListener {
    void showProgressDialog();

    void dismissProgressDialog();

    void showTransactionSuccess();

    void onPaymentCancelled();

    void showMessage(String message);
}
