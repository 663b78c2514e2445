package adapters;

import com.appx.core.model.CustomOrderModel;

/** Custom orders: only their selection callback is used. */
public final class CustomOrderAdapter {
    private CustomOrderAdapter() {
    }

    public interface OrderListener {
        void onCustomOrderSelected(CustomOrderModel customOrder);
    }
}
