package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.activity.PaymentFormActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DynamicLinkModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.Checkout;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.purchase.PaymentClickHandler;
import app.purchase.PaymentHost;
import app.purchase.PaymentSheetLauncher;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import backend.Backend;

/** CheckoutFragment's jobs, on a purchase screen in MainActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFragmentTest {
    /** A purchase screen: a CheckoutFragment that opens the payment sheet for an item; coupon answers go to the sheet. */
    public static class Screen extends CheckoutFragment implements CourseSelectionListener {
        PaymentsBinding sheet;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        void open(DialogPaymentModel item) {
            sheet = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentSheetLauncher(requireContext(), new PlayBillingHelper((CheckoutHost) requireActivity(), this))
                    .showPaymentSheet(sheet, item, customPaymentViewModel, this, this, null);
        }

        @Override
        public void onDiscountApplied(DiscountModel discountModel) {
            applyDiscountCoupon(sheet, discountModel);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private MainActivity activity;
    private Screen screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(app);
        item("courses", "901", "500");
        item("courses", "902", "0");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
        Wait.until(() -> AppUtils.getConfiguration() != null);
    }

    @After
    public void stop() {
        backend.close();
    }

    private void item(String key, String id, String price) {
        if (!backend.data.has(key)) backend.data.add(key, new JsonArray());
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("price", price);
        backend.data.getAsJsonArray(key).add(item);
    }

    /** The payment sheet of course 901 (500, of which 450 before GST; handling fee kicker %), as a buy opens it. */
    private PaymentsBinding openSheet(String kicker) {
        screen.open(new DialogPaymentModel("901", PurchaseType.Course, "Course 901", "", "500", "450", "600", kicker, 0, 0,
                "", null, ""));
        return screen.sheet;
    }

    private static DiscountModel discount(String flat, String percent, String max) {
        return new Gson().fromJson("{\"coupon_code\":\"X\",\"flat_price\":\"" + flat + "\",\"percent_off\":\"" + percent
                + "\",\"max_discount\":\"" + max + "\",\"coupon_message\":\"m\"}", DiscountModel.class);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private void applyCoupon(String code) {
        ((TextView) screen.sheet.couponInput).setText(code);
        ((View) screen.sheet.applyCouponButton).performClick();
    }

    @Test
    public void paymentSheetShowsTheItemWithItsPriceDetails() {
        PaymentsBinding sheet = openSheet("2");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Course 901", sheet.itemTitle.getText().toString());
        assertEquals("\u20b9 450.00", text(sheet.originalPrice));
        assertEquals("+ \u20b9 50.00", text(sheet.extraChargeValue));
        assertEquals("+ \u20b9 10.00", text(sheet.handlingFeeValue));
        assertEquals("\u20b9 510.00", text(sheet.totalPrice));
        assertEquals(View.VISIBLE, ((View) sheet.razorPayLayout).getVisibility());
        assertEquals(View.VISIBLE, sheet.bharatXLayout.getVisibility());
        assertEquals(View.GONE, sheet.playBillingLayout.getVisibility());
    }

    @Test
    public void configurationCanTurnTheSheetIntoAnInterestRequestOrThePaymentForm() {
        AppUtils.getAppPreferences(app).edit().putString("CONFIGURATION", "{\"app_config\":{\"interested_payment\":\"1\"}}").apply();
        openSheet("");
        Wait.until(() -> backend.data.getAsJsonArray("leads").size() == 1);
        assertEquals("Interested, plan -1", backend.data.getAsJsonArray("leads").get(0).getAsJsonObject().get("remarks").getAsString());
        assertEquals(app.getString(R.string.interest_noted), ShadowToast.getTextOfLatestToast());
        AppUtils.getAppPreferences(app).edit().putString("CONFIGURATION", "{\"app_config\":{\"payment_form\":\"1\"}}").apply();
        openSheet("");
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizSeriesSheetAppliesACouponAndPaysLaterInInstalments() {
        QuizTestSeriesDataModel series = new Gson().fromJson("{\"id\":\"31\",\"installment_amount\":\"250\"}",
                QuizTestSeriesDataModel.class);
        PaymentsBinding sheet = screen.sheet = PaymentsBinding.inflate(LayoutInflater.from(activity));
        AppUtils.bindPaymentDetails(sheet, new PaymentDetailsModel("", "", ""), "Quiz 31", 500);
        PaymentHost host = new PaymentHost(activity, null, screen.sessionHelper);
        PaymentClickHandler apply = new PaymentClickHandler(sheet, host, screen.paymentViewModel, screen, series);
        apply.onClick(null);
        assertEquals(app.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.couponInput).setText("SAVE10");
        apply.onClick(null);
        Wait.until(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        assertEquals("\u20b9 450.00", text(sheet.totalPrice));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        new PaymentClickHandler(dialog, screen.bharatXViewModel, screen, series, sheet).onClick(null);
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BharatXWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject txn = backend.data.getAsJsonArray("bharatx_transactions").get(0).getAsJsonObject();
        assertEquals("250", txn.get("amount").getAsString());
        assertEquals("SAVE10", txn.get("coupon_code").getAsString());
    }

    @Test
    public void emptyCouponIsRefusedWithItsMessage() {
        openSheet("");
        applyCoupon("");
        assertEquals(app.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedOfferIsAppliedWhenTheSheetOpens() {
        screen.preferences.edit().putString("SELECTED_DISCOUNT_MODEL", "{\"coupon_code\":\"SAVE10\"}").apply();
        PaymentsBinding sheet = openSheet("");
        Wait.until(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        assertEquals("\u20b9 450.00", text(sheet.totalPrice));
    }

    @Test
    public void validCouponFromTheServerShowsTheDiscountAndTheNewTotal() {
        PaymentsBinding sheet = openSheet("2");
        applyCoupon("FLAT100");
        Wait.until(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        assertEquals("\u20b9 100.00", sheet.discountValue.getText().toString());
        assertEquals("\u20b9 360.00", text(sheet.discountedPrice));
        assertEquals("\u20b9 40.00", text(sheet.discountedExtraCharge));
        assertEquals("+ \u20b9 8.00", text(sheet.handlingFeeValue));
        assertEquals("\u20b9 408.00", text(sheet.totalPrice));
        assertTrue(sheet.couponMessage.getText().toString().startsWith(app.getString(R.string.coupon_applied_successfully)));
    }

    @Test
    public void badCouponShowsTheInvalidCouponState() {
        PaymentsBinding sheet = openSheet("");
        applyCoupon("NOPE");
        Wait.until(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.invalid_coupon), sheet.couponMessage.getText().toString());
        assertEquals(View.GONE, sheet.discountRow.getVisibility());
        assertEquals("\u20b9 500.00", text(sheet.totalPrice));
        sheet.couponLayout.performClick();
        assertEquals(View.VISIBLE, sheet.discountLayout.getVisibility());
    }

    @Test
    public void priceRules() {
        // flat beats percent; the percent discount is capped; the handling fee is taken after the discount
        screen.applyDiscountCoupon(openSheet("2"), discount("100", "50", "-1"));
        assertEquals("\u20b9 408.00", text(screen.sheet.totalPrice));
        screen.applyDiscountCoupon(openSheet(""), discount("0", "50", "100"));
        assertEquals("\u20b9 400.00", text(screen.sheet.totalPrice));
        assertTrue(screen.sheet.couponMessage.getText().toString().endsWith("Flat 100/- Off"));
        screen.applyDiscountCoupon(openSheet("2"), discount("0", "10", "0"));
        assertEquals("\u20b9 50.00", screen.sheet.discountValue.getText().toString());
        assertEquals("\u20b9 459.00", text(screen.sheet.totalPrice));
        // a flat discount above the price leaves nothing to pay
        screen.applyDiscountCoupon(openSheet("2"), discount("600", "0", ""));
        assertEquals("\u20b9 0.00", text(screen.sheet.totalPrice));
    }

    @Test
    public void referralCreditsAreAddedAndRemovedButNeverTakeTheTotalUnderTen() {
        screen.preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", "500").apply();
        PaymentsBinding sheet = openSheet("2");
        screen.applyDiscountCoupon(sheet, discount("100", "0", ""));
        CheckBox credits = (CheckBox) sheet.useCreditsCheckBox;
        assertEquals(View.VISIBLE, credits.getVisibility());
        credits.setChecked(true);
        assertEquals("\u20b9 10.00", text(sheet.totalPrice));
        assertEquals("398.0", screen.preferences.getString("CURRENT_REFERRAL_CREDITS", null));
        credits.setChecked(false);
        assertEquals("\u20b9 408.00", text(sheet.totalPrice));
        assertFalse(screen.preferences.contains("CURRENT_REFERRAL_CREDITS"));
        // credits chosen on a sheet that is then closed are not kept for the next order
        credits.setChecked(true);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.preferences.contains("CURRENT_REFERRAL_CREDITS"));
    }

    @Test
    public void foreignCurrencyTotalIsShownBesideTheRupeeTotal() {
        AppUtils.getAppPreferences(app).edit().putString("CONFIGURATION",
                "{\"currency_code\":\"USD\",\"currency_symbol\":\"$\",\"currency_rate\":\"0.012\"}").apply();
        PaymentsBinding sheet = openSheet("2");
        screen.applyDiscountCoupon(sheet, discount("100", "0", ""));
        assertEquals(View.VISIBLE, sheet.foreignTotalRow.getVisibility());
        assertEquals("Total in USD (approx.)", sheet.foreignTotalLabel.getText().toString());
        assertEquals("$ 4.90", sheet.foreignTotalValue.getText().toString());
    }

    @Test
    public void couponMakingTheTotalZeroClaimsTheItemFree() {
        PaymentsBinding sheet = openSheet("");
        applyCoupon("FREEALL");
        Wait.until(() -> "\u20b9 0.00".equals(text(sheet.totalPrice)));
        ((View) sheet.payButton).performClick();
        Wait.until(() -> backend.data.getAsJsonArray("purchases").size() == 1);
        assertEquals("free", backend.data.getAsJsonArray("purchases").get(0).getAsJsonObject().get("transactionid").getAsString());
        assertEquals(app.getString(R.string.transaction_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeCourseIsClaimedButAPaidOneIsRefused() {
        screen.claimFreeCourse("901", "Course 901");
        Wait.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Course 901: This item is not free", ShadowToast.getTextOfLatestToast());
        screen.claimFreeCourse("902", "Course 902");
        Wait.until(() -> backend.data.getAsJsonArray("purchases").size() == 1);
        assertEquals("902", backend.data.getAsJsonArray("purchases").get(0).getAsJsonObject().get("itemid").getAsString());
    }

    @Test
    public void leadIsSaved() {
        screen.saveLead("Free Attempt", 3, 44);
        Wait.until(() -> backend.data.getAsJsonArray("leads").size() == 1);
        JsonObject lead = backend.data.getAsJsonArray("leads").get(0).getAsJsonObject();
        assertEquals("Free Attempt", lead.get("remarks").getAsString());
        assertEquals("44", lead.get("itemid").getAsString());
        assertEquals("3", lead.get("itemtype").getAsString());
    }

    @Test
    public void progressDialogShowsAndHides() {
        screen.showProgressDialog();
        Dialog first = ShadowDialog.getLatestDialog();
        screen.showProgressDialog();
        assertFalse(first.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        screen.dismissProgressDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cardPaymentAnswersNotPaidUnlessTheGatewaySaysPaid() {
        openSheet("");
        ((View) screen.sheet.razorPayLayout).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Payment not completed for Course 901", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
        FirebaseMessaging.getInstance().subscribeToTopic("com.sscmaker.ssc-np-course-all");
        Checkout.answerPaid("pay_1");
        openSheet("");
        ((View) screen.sheet.razorPayLayout).performClick();
        Wait.until(() -> backend.data.getAsJsonArray("purchases").size() == 1);
        Wait.until(() -> app.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("com.sscmaker.ssc-np-course-all"));
    }

    @Test
    public void walletPaymentAnswersNotPaid() {
        openSheet("");
        ((View) screen.sheet.paytmLayout).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void customOrderOfTheStoreIsPaidByMainActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SubscriptionFolderCoursesFragment store =
                (SubscriptionFolderCoursesFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        store.onCustomOrderSelected(new CustomOrderModel("901", 1, "Custom 901", "500", 0, 0));
        Wait.until(() -> "Payment not completed for Custom 901".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.data.getAsJsonArray("orders").size());
    }

    @Test
    public void payLaterOpensTheTransactionPage() {
        openSheet("");
        screen.sheet.bharatXLayout.performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BharatXWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "bharatx/pay?transaction_id=bx_1", page.getStringExtra("url"));
        assertTrue(screen.preferences.getString("BHARATX_TRANSACTION_MODEL", "").contains("bx_1"));
    }

    @Test
    public void storeOffersANewerVersionAndInstallsItsApk() {
        backend.data.getAsJsonObject("configuration").addProperty("app_version", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version is out", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        screen.showUpdateDialog("Required", "Update to go on", 1, "https://x.example/app.apk");
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("Required", check.getStringExtra("title"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, check.getFlags());
    }

    @Test
    public void qrScannerOpens() {
        screen.openScanQR();
        assertEquals(ScanQRActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareLinkWaitsForTheStoragePermission() {
        DynamicLinkModel link = new DynamicLinkModel("7", "Series 7", "test-series", "");
        screen.handleDynamicLink(link);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("This feature requires the permission to access external storage", ShadowToast.getTextOfLatestToast());
        screen.handleDynamicLink(link);
        asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Series 7\nhttps://share.example/test-series/7", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
