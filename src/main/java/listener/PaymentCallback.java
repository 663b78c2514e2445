package listener;

import com.appx.core.model.OfflineTestFormModel;

/** The offline test form was sent: the purchase goes on to payment. */
public interface PaymentCallback {
    void onOfflineTestFormSubmitted(OfflineTestFormModel model);
}
