package app.listener;

import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.DynamicLinkModel;

/** Shares an item's link, and opens the pay-later page of a started transaction. */
public interface DynamicLinkListener extends CheckoutCallbacks {
    void handleDynamicLink(DynamicLinkModel dynamicLinkModel);

    void openBharatXPayment(BharatXDataModel bharatXDataModel);
}
