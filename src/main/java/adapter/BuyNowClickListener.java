package adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.TestSeriesModel;

import app.cache.OfflineTestFormFragment;
import app.cache.TestTitleFragment;
import app.purchase.AppConfig;
import app.util.AppUtils;

/**
 * Kind 11, the series' buy button: unless the option is off, a series with offline tests ("1") first shows the
 * offline test form in the page's container; any other goes to the payment sheet.
 */
public final class BuyNowClickListener implements View.OnClickListener {
    public final TestTitleFragment fragment;
    public final int kind;

    public BuyNowClickListener(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (AppConfig.isOptionDisabled()) {
            Toast.makeText(fragment.requireContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        TestSeriesModel model = fragment.testSeriesModel;
        if (!AppUtils.isNullOrEmpty(model.getOfflineTest()) && model.getOfflineTest().equals("1")) {
            fragment.binding.getSwipeRefresh().setVisibility(View.GONE);
            fragment.binding.getFragmentContainer().setVisibility(View.VISIBLE);
            fragment.getChildFragmentManager().beginTransaction()
                    .replace(fragment.binding.getFragmentContainer().getId(), new OfflineTestFormFragment()).commit();
        } else {
            fragment.startPurchaseFlow();
        }
    }
}
