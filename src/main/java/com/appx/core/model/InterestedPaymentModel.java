package com.appx.core.model;

/** Interest in buying an item (when the app takes no payments itself): the item, its plan and store order. */
public class InterestedPaymentModel {
    private final DialogPaymentModel item;
    private final StoreOrderModel storeOrder;
    private String pricingPlanId;

    public InterestedPaymentModel(DialogPaymentModel item) {
        this(item, null);
    }

    public InterestedPaymentModel(DialogPaymentModel item, StoreOrderModel storeOrder) {
        this.item = item;
        this.storeOrder = storeOrder;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public DialogPaymentModel getItem() { return item; }
    public StoreOrderModel getStoreOrder() { return storeOrder; }
    public String getPricingPlanId() { return pricingPlanId; }
}
