package app.callback;

import com.appx.core.model.FeaturedDiscountDataModel;

/** A featured offer was picked (DiscountAdapter's listener). */
public interface DiscountCallback {
    void onDiscountSelected(FeaturedDiscountDataModel model);
}
