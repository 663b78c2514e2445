package app.listener;

import com.appx.core.model.DiscountModel;

/** Gets the answer to a coupon: the discount, or null when the coupon is not valid. */
public interface CourseSelectionListener extends CheckoutCallbacks {
    void onDiscountApplied(DiscountModel discountModel);
}
