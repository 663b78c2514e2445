package app.click;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.razorpay.PaymentResultListener;
import com.sscmaker.ssc.R;

import app.cache.CheckoutFragment;
import app.listener.PaymentActionListener;
import app.util.AppUtils;

/**
 * The app's base activity: the host of the purchase screens (CheckoutFragment casts its activity to it). It pays for
 * custom orders itself, following the payment as its listener.
 */
public class CheckoutHost extends AppCompatActivity implements PaymentActionListener, PaymentResultListener {
    public SharedPreferences sharedpreferences;
    /** The payment in progress, which the gateway's answer to this activity goes to. */
    public PaymentResultListener paymentResultListener;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = AppUtils.getAppPreferences(this);
        viewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SharedCallbacks(this, 12));
        new ViewModelProvider(this).get(DashboardViewModel.class).fetchConfiguration(configuration -> {
            offerUpdate(configuration);
            onConfiguration(configuration);
        });
    }

    /** A newer app version in the configuration is offered by the checkout screen showing here. */
    private void offerUpdate(ConfigurationModel configuration) {
        try {
            if (configuration == null || configuration.getAppVersion()
                    <= getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) return;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckoutFragment && fragment.isResumed()) {
                ((CheckoutFragment) fragment).showUpdateDialog(configuration.getUpdateTitle(),
                        configuration.getUpdateMessage(), configuration.getUpdateType(), configuration.getApkUrl());
                return;
            }
        }
    }

    /** Gets the configuration each host fetches when created (null when it could not be fetched). */
    protected void onConfiguration(ConfigurationModel configuration) {
    }

    public void navigateTo(Intent target) {
        startActivity(target);
    }

    /** Hook for hosts that act when their checkout screen asks (CheckoutFragment.notifyHost). */
    public void onCheckoutAction() {
    }

    public void openCustomOrder(CustomOrderModel order) {
        openCustomOrderPayment(this, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()), order.isStudyMaterialSelected(), order.isBookSelected());
    }

    /** Pays for a custom order (an item with its own price and extras) through the card/UPI gateway. */
    public void openCustomOrderPayment(Activity activity, String itemId, int itemType, String itemName, double price,
                                       int studyMaterialSelected, int bookSelected) {
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).initiatePayment(this,
                new CustomOrderModel(itemId, itemType, itemName, String.valueOf(price), studyMaterialSelected, bookSelected));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        paymentResultListener.onPaymentSuccess(paymentId);
    }

    @Override
    public void onPaymentError(int code, String description) {
        paymentResultListener.onPaymentError(code, description);
    }

    @Override
    public void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showTransactionSuccess() {
        Toast.makeText(this, R.string.transaction_successful, Toast.LENGTH_LONG).show();
        navigateTo(AppUtils.getHomeTarget(this));
    }

    @Override
    public void onPaymentCancelled() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinksViewModel viewModel;
    private ActivityResultLauncher<String> storagePermission;

    /** Shares a link to the item once the storage permission is had (asked for first; SharedCallbacks result tells a denial). */
    public void handleDynamicLink(DynamicLinkModel model) {
        dynamicLinkModel = model;
        if (AppUtils.hasStoragePermission(this)) viewModel.generateDynamicLink(this, model);
        else AppUtils.requestStoragePermission(storagePermission);
    }

    /** The payment sheet last shown here, which a coupon's answer updates. */
    public app.ui.binding.PaymentsBinding paymentsBinding;

    /**
     * A coupon's answer (null: not valid) on the payment sheet, as the checkout screens apply it: through a
     * CheckoutFragment without a view on this screen's view models, which its pay and credits rows then use.
     */
    public void applyDiscountCoupon(app.ui.binding.PaymentsBinding binding, com.appx.core.model.DiscountModel discountModel) {
        CheckoutFragment checkout = (CheckoutFragment) getSupportFragmentManager().findFragmentByTag("checkout");
        if (checkout == null) {
            checkout = new CheckoutFragment();
            getSupportFragmentManager().beginTransaction().add(checkout, "checkout").commitNow();
        }
        checkout.preferences = sharedpreferences;
        checkout.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        checkout.customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        checkout.applyDiscountCoupon(binding, discountModel);
    }
}
