/*
 * Drives a checkout screen whose hosting activity must implement CheckoutHost. It receives
 * callbacks from view models and adapters, shows toasts, dialogs and a blocking progress dialog,
 * and opens the scanner, update, installer, link and web-payment screens. The largest part,
 * applyDiscountCoupon, reprices the visible payment summary when a coupon result arrives: it reads
 * the current amounts back from the bound TextViews, scales base price and extra charge by one
 * ratio, and recomputes handling fee, total, referral-credit offer and an optional
 * foreign-currency total. Generating a dynamic link needs storage permission; without it the link
 * is parked in pendingDynamicLink and retried from the permission callback.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import java.io.File;

import adapters.CustomOrderAdapter;
import app.ui.binding.PaymentsBinding;
import app.listener.CheckoutCallbacks;
import app.listener.DynamicLinkListener;
import app.listener.PaymentActionListener;
import callbacks.PaymentStateListener;
import handlers.CouponClickListener;
import common.PreferencesUtil;
import app.click.CancelClickListener;
import app.click.CheckoutHost;
import app.click.ReferralCheckListener;
import app.click.UpdateClickListener;
import app.api.CourseApiHelper;
import app.util.AppUtils;
import app.util.SessionHelper;
import logging.AppLogger;

public class CheckoutFragment extends Fragment implements CheckoutCallbacks, DynamicLinkListener, PaymentStateListener, PaymentActionListener, CustomOrderAdapter.OrderListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached;
     * every use below assumes the fragment is attached.
     */
    public Context context;
    /**
     * App-wide preferences, holding the available referral credits read by applyDiscountCoupon and
     * the transaction JSON written before the web-payment activity opens.
     */
    public SharedPreferences preferences;
    public SharedPreferences userPreferences;
    public SessionHelper sessionHelper;

    public DashboardViewModel dashboardViewModel;
    public PaymentViewModel paymentViewModel;

    public ProgressDialog progressDialog;
    /**
     * The hosting activity, cast in onViewCreated; used for navigation, back presses, link
     * launching and as a fallback Context.
     */
    public CheckoutHost checkoutHost;

    public static final int NONE = 0;
    /**
     * The link waiting for the storage-permission answer; only one is held, so a second request
     * before the answer replaces the first.
     */
    public DynamicLinkModel pendingDynamicLink;
    public ActivityResultLauncher<String> activityLauncher;
    public CustomPaymentViewModel customPaymentViewModel;
    /**
     * Built at field initialisation with this fragment passed in, before any view or context
     * exists.
     */
    public final CourseApiHelper courseApiHelper = new CourseApiHelper(this);
    public BharatXViewModel bharatXViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no reference to the old activity context is kept after detach.
        this.context = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes each view model to this fragment, so they survive
        // configuration changes but are not shared with the activity or sibling fragments.
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        this.customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        this.dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        preferences = AppUtils.getAppPreferences(context);
        userPreferences = AppUtils.getUserPreferences(context);
        sessionHelper = new SessionHelper(context);
        // Throws ClassCastException if the hosting activity does not implement CheckoutHost.
        checkoutHost = (CheckoutHost) getActivity();


        // Registers the permission request that handleDynamicLink launches; the callback receives
        // only whether the permission was granted.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            // Rechecked with the same test handleDynamicLink uses, so the retry never triggers
            // a second permission request; a denial is told.
            if (isGranted && AppUtils.hasStoragePermission(requireActivity())) {
                // With nothing pending, a grant retries nothing; the field is cleared after the
                // retry so each parked link runs once.
                if (pendingDynamicLink != null) {
                    handleDynamicLink(pendingDynamicLink);
                    pendingDynamicLink = null;
                }
            } else {
                Toast.makeText(
                        requireContext(),
                        "This feature requires the permission to access external storage",
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // The progress dialog is closed on pause, stop and destroy so it never stays over a screen
        // that has left the foreground; repeated dismissal is harmless because of the isShowing
        // check.
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    @Override
    public final void showProgressDialog() {
        // requireActivity throws when the fragment is detached; the catch logs that, so a call
        // after detach shows nothing.
        try {
            if (requireActivity() == null || requireActivity().isFinishing()) {
                return;
            }

            if (!isAdded()) {
                return;
            }

            // A dialog still showing is closed first, so none is left that nothing can dismiss.
            dismissProgressDialog();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            // Not cancelable, so only dismissProgressDialog, directly or through the lifecycle
            // callbacks, can close it.
            progressDialog.setCancelable(false);
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }

    @Override
    public final void dismissProgressDialog() {
        // Same detach handling as showProgressDialog: requireActivity throws and the catch logs
        // it.
        try {
            if (requireActivity() == null) {
                return;
            }

            // The field keeps the old dialog after dismissal; a later call finds it not showing
            // and does nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }


    @Override
    public void openScanQR() {
        // Tries the attached context first; if that start throws, for example because context is
        // already null, it retries with the host activity as the Context before logging.
        try {
            startActivity(new Intent(context, ScanQRActivity.class));
        } catch (Exception e) {
            try {
                startActivity(new Intent(checkoutHost, ScanQRActivity.class));
            } catch (Exception ex) {
                AppLogger.log(ex);
            }
        }
    }

    @Override
    public void showTransactionSuccess() {
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        // The toast uses context, so this must run while attached; the back press and home
        // navigation run only when a host was cast.
        if (this.checkoutHost != null) {
            checkoutHost.onBackPressed();
            checkoutHost.navigateTo(AppUtils.getHomeTarget(context));
        }
    }

    @Override
    public void onPaymentMessage(String message) {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void notifyHost() {
        // Ignored when no host was cast, for example before onViewCreated.
        if (checkoutHost == null) return;
        checkoutHost.onCheckoutAction();
    }

    @Override
    public final void showUpdateDialog(String title, String message, int flag_update, String apk_url) {
        // Flag 3 keeps the user here with a non-cancelable dialog whose update button hands the
        // APK URL to UpdateClickListener; every other flag opens CheckActivity with title,
        // message, flag and URL as extras.
        if (flag_update == 3) {
            String updateText = getResources().getString(R.string.update);
            String cancelBtn = getResources().getString(R.string.cancel);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(updateText, new UpdateClickListener(this, apk_url, 2));
            builder.setNegativeButton(cancelBtn, CancelClickListener.INSTANCE);
            builder.setCancelable(false);
            builder.create().show();
        } else {
            Intent checkIntent = new Intent(getActivity(), CheckActivity.class);
            checkIntent.putExtra("title", title);
            checkIntent.putExtra("message", message);
            checkIntent.putExtra("type", flag_update);
            checkIntent.putExtra("apkurl", apk_url);
            // CLEAR_TASK with NEW_TASK finishes every activity in the current task, so back cannot
            // return to checkout.
            checkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(checkIntent);
        }
    }

    @Override
    public final void installApk(boolean isApkDownloaded) {
        // Does nothing until the download is reported finished.
        if (isApkDownloaded) {
            // getExternalFilesDir can return null when shared storage is unavailable, which would
            // throw here.
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath(), "10169.apk");
            // The authority is the package name plus .provider, so a FileProvider with exactly
            // that authority must be declared in the manifest; a content URI is needed because
            // file URIs cannot be shared with the installer on newer Android versions.
            Uri installApkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(
                    installApkUri,
                    "application/vnd.android.package-archive"
            );
            // setFlags replaces all flags, leaving only the read grant that lets the installer
            // open the content URI.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            install.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(install);
        }
    }

    @Override
    public void onPaymentCancelled() {
    }

    @Override
    public void onCustomOrderSelected(CustomOrderModel customOrder) {
        // Forwards to the host without a null check, so this needs onViewCreated to have run.
        checkoutHost.openCustomOrder(customOrder);
    }

    @Override
    public final void onNoticeShown(String message) {
    }

    @Override
    public final void openLink(String link) {
        // Parses the raw string with AppUtils and launches it using the host activity as the
        // Context.
        AppUtils.launchLink(checkoutHost, AppUtils.parseLink(link));
    }


    @Override
    public final void claimFreeCourse(String courseId, String courseName) {
        // Passes this fragment along with the course id and name to the dashboard view model.
        dashboardViewModel.addFreePurchase(this, courseId, courseName);
    }

    /**
     * Records a lead of the given type through the dashboard view model; holdOn and showPopUp are
     * forwarded unchanged.
     */
    public final void saveLead(String lead_type, int holdOn, int showPopUp) {
        this.dashboardViewModel.insertLeads(
                lead_type,
                holdOn,
                showPopUp
        );
    }


    @Override
    public final void onReferralUpdated(int payableAmount, String referralCode, int referralCredits, int minReferAmount, int id) {

    }

    @SuppressLint("SetTextI18n")
    public final void applyDiscountCoupon(PaymentsBinding itemDetails, @Nullable DiscountModel discountModel) {
        // The loading indicator is hidden on both outcomes.
        itemDetails.couponProgressView.setVisibility(View.GONE);
        double currentCredits;
        if (discountModel == null) {
            itemDetails.couponInputLayout.setVisibility(View.GONE);
            itemDetails.couponResultLayout.setVisibility(View.VISIBLE);
            itemDetails.couponStatusIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.ic_clear_red,
                            getResources().newTheme()
                    )
            );
            itemDetails.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            itemDetails.couponMessage.setText(getResources().getString(R.string.invalid_coupon));
            // On rejection the total row stays only if a handling fee or extra charge row still
            // needs a sum.
            itemDetails.discountRow.setVisibility(View.GONE);
            ((LinearLayout) itemDetails.totalRow).setVisibility((itemDetails.handlingFeeRow.getVisibility() == View.VISIBLE ||
                    itemDetails.extraChargeRow.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        } else {
            ((CheckBox) itemDetails.useCreditsCheckBox).setChecked(false);
            // The credits box was just unchecked so credits chosen against the old price do not
            // carry over; the apply-coupon entry is hidden once a coupon succeeds.
            itemDetails.applyCouponLayout.setVisibility(View.GONE);
            // setting up the referral credits
            double credits = Double.parseDouble(
                    preferences.getString(
                            "AVAILABLE_REFERRAL_CREDITS",
                            "0"
                    )
            );
            // Credits come from a string preference; with none stored the default "0" gives 0, and
            // the offer below is then hidden.
            currentCredits = credits;

            // May be null; the credits logic below treats a null configuration as referral
            // disabled.
            ConfigurationModel configurationModel = dashboardViewModel.getConfigurationModel();
            itemDetails.couponInputLayout.setVisibility(View.GONE);
            itemDetails.couponResultLayout.setVisibility(View.VISIBLE);
            itemDetails.couponStatusIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.ic_check_green,
                            getResources().newTheme()
                    )
            );
            itemDetails.couponMessage.setTextColor(getResources().getColor(R.color.success));
            itemDetails.couponMessage.setText(String.format(
                    "%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully),
                    discountModel.getCouponMessage()
            ));
            // The base is parsed from the displayed text with the ₹ sign removed; the extra charge
            // counts only while its row is visible and otherwise stays 0.
            double totalPriceBeforeApplyingDiscount = Double.parseDouble(((TextView) itemDetails.originalPrice).getText().toString().replace("₹", "").trim());
            double discountedPriceBeforeApplyingDiscount = 0;
            if (itemDetails.extraChargeRow.getVisibility() == View.VISIBLE) {
                discountedPriceBeforeApplyingDiscount = Double.parseDouble(((TextView) itemDetails.extraChargeValue).getText().toString().replace("+ ₹", "").trim());
            }
            // Example: base 800 and extra 200 give 1000, the amount every discount is measured
            // against.
            double priceBeforeCouponApplied = totalPriceBeforeApplyingDiscount + discountedPriceBeforeApplyingDiscount;
            // Stays 0 when the coupon carries neither a flat nor a percent value, which later also
            // hides the credits offer.
            double totalPrice = 0;
            // A flat amount takes precedence over a percent value; empty or "0" counts as absent
            // for both.
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) &&
                    !discountModel.getFlatPrice().equals("0")) {
                itemDetails.discountRow.setVisibility(View.VISIBLE);
                ((LinearLayout) itemDetails.totalRow).setVisibility(View.VISIBLE);
                double discount = Double.parseDouble(discountModel.getFlatPrice());
                // maxDiscount caps the discount only when set to something other than "0" or "-1",
                // and hitting the cap rewrites the message as a flat amount. Example: flat 500
                // with cap 300 gives 300 and "Flat 300/- Off".
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount())
                        && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discount = Double.parseDouble(discountModel.getMaxDiscount());
                        itemDetails.couponMessage.setText(
                                String.format(
                                        "%s - %s",
                                        getResources().getString(R.string.coupon_applied_successfully),
                                        "Flat " + discountModel.getMaxDiscount() + "/- Off"
                                )
                        );
                    }
                }
                // A flat amount above the base leaves nothing to pay, not a negative price.
                discount = Math.min(discount, priceBeforeCouponApplied);
                itemDetails.discountValue.setText(AppUtils.formatPrice(discount));
                // The share left to pay, applied to base and extra charge alike so both shrink in
                // proportion. Example: discount 300 on 1000 gives 0.7, so 800 becomes 560 and 200
                // becomes 140.
                double m = 1 - (discount / priceBeforeCouponApplied);
                AppLogger.log("Cutting Percentage - %s", m);
                // Switches the rows to the label-third, value-two-thirds layout so struck-out and
                // discounted prices fit side by side.
                adjustLayoutWeights(itemDetails);
                ((TextView) itemDetails.discountedPrice).setVisibility(View.VISIBLE);
                TextView originalPriceView = (TextView) itemDetails.originalPrice;
                // Original price and extra charge stay visible but struck through, with the
                // reduced values shown beside them.
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) itemDetails.originalPrice).setText(AppUtils.formatPrice(totalPriceBeforeApplyingDiscount));
                ((TextView) itemDetails.discountedPrice).setText(AppUtils.formatPrice(Math.round(applyRatio(totalPriceBeforeApplyingDiscount, m))));
                ((TextView) itemDetails.discountedExtraCharge).setVisibility(View.VISIBLE);
                TextView extraChargeView = (TextView) itemDetails.extraChargeValue;
                extraChargeView.setPaintFlags(extraChargeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) itemDetails.extraChargeValue).setText(AppUtils.formatPrice(discountedPriceBeforeApplyingDiscount));
                ((TextView) itemDetails.discountedExtraCharge).setText(AppUtils.formatPrice(Math.round(applyRatio(discountedPriceBeforeApplyingDiscount, m))));
                // Must follow the setText calls above, because it reads the new discounted texts
                // back to build the total.
                updatePriceSummary(itemDetails, priceBeforeCouponApplied);
                // The total is read back from the text updatePriceSummary just wrote, for the
                // credits check below.
                totalPrice = Double.parseDouble(((TextView) itemDetails.totalPrice).getText().toString().replace("₹", "").trim());
                AppLogger.log("Total Price - %s", totalPrice);
            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) &&
                    !discountModel.getPercentOff().equals("0")) {
                itemDetails.discountRow.setVisibility(View.VISIBLE);
                ((LinearLayout) itemDetails.totalRow).setVisibility(View.VISIBLE);
                // The percent applies to base plus extra charge and is rounded to a whole amount.
                // Example: 15 percent of 1000 gives 150, and a cap of 100 lowers it to 100.
                double discount = Double.parseDouble(discountModel.getPercentOff());
                double disc = Math.round(((discount / 100) * priceBeforeCouponApplied));
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount())
                        && !"0".equals(discountModel.getMaxDiscount())
                        && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (disc > Double.parseDouble(discountModel.getMaxDiscount())) {
                        disc = Double.parseDouble(discountModel.getMaxDiscount());
                        itemDetails.couponMessage.setText(
                                String.format(
                                        "%s - %s",
                                        getResources().getString(R.string.coupon_applied_successfully),
                                        "Flat " + discountModel.getMaxDiscount() + "/- Off"
                                )
                        );
                    }
                }
                itemDetails.discountValue.setText(AppUtils.formatPrice(disc));
                // Same ratio step as the flat branch, using the capped, rounded discount.
                double m = 1 - (disc / priceBeforeCouponApplied);
                AppLogger.log("Cutting Percentage - %s", m);
                adjustLayoutWeights(itemDetails);
                ((TextView) itemDetails.discountedPrice).setVisibility(View.VISIBLE);
                TextView originalPriceView = (TextView) itemDetails.originalPrice;
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) itemDetails.originalPrice).setText(AppUtils.formatPrice(totalPriceBeforeApplyingDiscount));
                ((TextView) itemDetails.discountedPrice).setText(AppUtils.formatPrice(Math.round(applyRatio(totalPriceBeforeApplyingDiscount, m))));
                ((TextView) itemDetails.discountedExtraCharge).setVisibility(View.VISIBLE);
                TextView extraChargeView = (TextView) itemDetails.extraChargeValue;
                extraChargeView.setPaintFlags(extraChargeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) itemDetails.extraChargeValue).setText(AppUtils.formatPrice(discountedPriceBeforeApplyingDiscount));
                ((TextView) itemDetails.discountedExtraCharge).setText(AppUtils.formatPrice(Math.round(applyRatio(discountedPriceBeforeApplyingDiscount, m))));
                updatePriceSummary(itemDetails, priceBeforeCouponApplied);
                totalPrice = Double.parseDouble(((TextView) itemDetails.totalPrice).getText().toString().replace("₹", "").trim());
                AppLogger.log("Total Price - %s", totalPrice);
            }
            AppLogger.log("Total - %s", ((TextView) itemDetails.totalPrice).getText().toString());
            AppLogger.log("Discounted - %s", ((TextView) itemDetails.discountedPrice).getText().toString());
            // setting up free purchase at coupon level
            if (((TextView) itemDetails.totalPrice).getText().equals("₹ 0.00") || ((TextView) itemDetails.discountedPrice).getText().equals("₹ 0.00")) {
                ((LinearLayout) itemDetails.payButton).setOnClickListener(new CouponClickListener(this, 4));
            }
            // Credits are offered only when the user has some, a configuration is loaded and
            // referral is enabled with "1"; otherwise the stored current-credit preference is
            // cleared and the checkbox hidden.
            if (currentCredits == 0 || configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                // don't allow to check the credits
                PreferencesUtil.clearPreference(preferences, "CURRENT_REFERRAL_CREDITS");
                ((CheckBox) itemDetails.useCreditsCheckBox).setVisibility(View.GONE);
                currentCredits = 0;
            } else {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Keeps at least 10 payable: when credits would leave less than 10, they are
                    // cut to total minus 10. Example: total 826 with 820 credits leaves 6, so 816
                    // are offered; 50 credits are offered in full; a total of 8 gives -2 and hides
                    // the box.
                    double difference = totalPrice - currentCredits;
                    double allowableCredits = (difference < 10)
                            ? totalPrice - 10 : currentCredits;
                    if (allowableCredits <= 0) {
                        PreferencesUtil.clearPreference(preferences, "CURRENT_REFERRAL_CREDITS");
                        ((CheckBox) itemDetails.useCreditsCheckBox).setVisibility(View.GONE);
                    } else {
                        ((CheckBox) itemDetails.useCreditsCheckBox).setVisibility(View.VISIBLE);
                        ((CheckBox) itemDetails.useCreditsCheckBox).setText("Use Credits : \u20B9 " + (allowableCredits));
                    }
                    // The capped amount, even when zero or negative, is what the checkbox listener
                    // set next receives.
                    currentCredits = allowableCredits;
                } else {
                    PreferencesUtil.clearPreference(preferences, "CURRENT_REFERRAL_CREDITS");
                    ((CheckBox) itemDetails.useCreditsCheckBox).setVisibility(View.GONE);
                    currentCredits = 0;
                }
            }

            ((CheckBox) itemDetails.useCreditsCheckBox).setOnCheckedChangeListener(new ReferralCheckListener(this, currentCredits, itemDetails, 1));
            // A foreign total is shown for any currency code other than INR, converting the rupee
            // total by the current rate. Example: total 826 at rate 0.012 shows 9.91 after the
            // currency symbol.
            if (!AppUtils.isNullOrEmpty(AppUtils.getCurrencyCode()) && !AppUtils.getCurrencyCode().equals("INR")) {
                itemDetails.foreignTotalRow.setVisibility(View.VISIBLE);
                itemDetails.foreignTotalLabel.setText("Total in " + AppUtils.getCurrencyCode() + " (approx.)");
                // Only "₹ " with its space is stripped here, so the total text must use that exact
                // prefix to parse.
                double totalList = Double.parseDouble(
                        ((TextView) itemDetails.totalPrice).getText().toString().replace("₹ ", "")
                );
                itemDetails.foreignTotalValue.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", totalList * AppUtils.getCurrencyRate()));
            } else {
                itemDetails.foreignTotalRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scales a price by the share left to pay, m; both arguments are boxed, so a null would throw
     * on unboxing.
     */
    private double applyRatio(Double temp, Double m) {
        double value = temp;
        return (m * value);
    }

    /**
     * Rebuilds the total from the discounted base and discounted extra charge already written as
     * text, adding a handling fee while its row is visible; priceBeforeCouponApplied is base plus
     * extra charge before the coupon.
     */
    private void updatePriceSummary(PaymentsBinding itemDetails, double priceBeforeCouponApplied) {
        double totalPriceAfterCouponApplied = Double.parseDouble(((TextView) itemDetails.discountedPrice).getText().toString().replace("₹", "").trim());
        double creditsAfterCouponApplied = Double.parseDouble(((TextView) itemDetails.discountedExtraCharge).getText().toString().replace("₹", "").trim());
        double discountAfterCouponApplied = Double.parseDouble(itemDetails.discountValue.getText().toString().replace("₹", "").trim());
        AppLogger.log("discountedPrice : %s", totalPriceAfterCouponApplied);
        AppLogger.log("discount : %s", discountAfterCouponApplied);
        double fprice = totalPriceAfterCouponApplied + creditsAfterCouponApplied;
        if (itemDetails.handlingFeeRow.getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getAppPreferences(itemDetails.applyCouponLayout.getContext());
            Gson gson = new Gson();
            // The fee percentage comes from the payment detail model stored as JSON; it must be
            // present whenever the fee row is visible, because a missing entry yields a null
            // model.
            String json = preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            PaymentDetailsModel serializedData =
                    gson.fromJson(json, PaymentDetailsModel.class);
            itemDetails.handlingFeeRow.setVisibility(View.VISIBLE);
            ((LinearLayout) itemDetails.totalRow).setVisibility(View.VISIBLE);
            // The fee is a rounded percentage of the pre-coupon amount minus the discount.
            // Example: (1000 - 300) at kicker 18 gives 126, so 560 + 140 + 126 = 826.
            double percentageUnit = (priceBeforeCouponApplied - discountAfterCouponApplied);
            double tax = 0.0;
            double kicker = Double.parseDouble(serializedData.getKicker());
            tax = Math.round(
                    (percentageUnit * kicker) / 100
            );
            ((TextView) itemDetails.handlingFeeValue).setText("+ " + AppUtils.formatPrice(tax));
            fprice += tax;
        }
        ((TextView) itemDetails.totalPrice).setText(AppUtils.formatPrice((fprice)));
    }

    /**
     * Gives each summary row a weight sum of 1.5 with labels at 0.5 and values at 1, so labels
     * take a third of the width; one labelParams instance is shared by every label.
     */
    private void adjustLayoutWeights(PaymentsBinding itemDetails) {
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.5f;
        ((LinearLayout) itemDetails.priceRow).setWeightSum((float) 1.5);
        ((TextView) itemDetails.priceLabel).setLayoutParams(labelParams);
        valueParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        valueParams.weight = 1f;
        ((LinearLayout) itemDetails.priceValues).setLayoutParams(valueParams);
        itemDetails.discountRow.setWeightSum((float) 1.5);
        itemDetails.discountLabel.setLayoutParams(labelParams);

        itemDetails.extraChargeRow.setWeightSum((float) 1.5);
        ((TextView) itemDetails.extraChargeLabel).setLayoutParams(labelParams);
        // The extra charge value gets plain wrap-content params with a left margin instead of a
        // weight, so it sits beside its discounted value.
        ViewGroup.LayoutParams wrapContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) wrapContent).leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        ((TextView) itemDetails.extraChargeValue).setLayoutParams(wrapContent);

        // The handling fee label is also given a fixed two-line text here.
        itemDetails.handlingFeeRow.setWeightSum((float) 1.5);
        ((TextView) itemDetails.handlingFeeLabel).setLayoutParams(labelParams);
        ((TextView) itemDetails.handlingFeeLabel).setText("Internet\nHandling Fees");

        ((LinearLayout) itemDetails.totalRow).setWeightSum((float) 1.5);
        ((TextView) itemDetails.totalLabel).setLayoutParams(labelParams);

        itemDetails.foreignTotalRow.setWeightSum((float) 1.5);
        itemDetails.foreignTotalLabel.setLayoutParams(labelParams);
    }

    @Override
    public final void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        // The transaction model is saved as JSON before the web view opens, so the record is in
        // preferences while the payment runs; only the redirect URL travels in the intent.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }


    @Override
    public final void handleDynamicLink(DynamicLinkModel dynamicLinkModel) {
        // The permission callback repeats this same check, so a grant leads straight to
        // generation.
        boolean hasPermission = AppUtils.hasStoragePermission(requireActivity());

        if (hasPermission) {
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            // Parked for the callback registered in onViewCreated; the launcher must already
            // exist, so this needs onViewCreated to have run.
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.requestStoragePermission(activityLauncher);
        }
    }


}
