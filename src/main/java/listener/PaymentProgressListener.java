package listener;

/** Shows or hides the progress dialog while a request runs. */
public interface PaymentProgressListener {
    void showLoader();

    void hideLoader();

    void setLoading(boolean loading);
}
