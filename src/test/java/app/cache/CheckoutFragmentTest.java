/*
 * Exercises the checkout logic through real screen flows against a started backend. It opens the
 * payment sheet by going from the home screen through the drawer to the folder course list and
 * pressing Buy, then reads the sheet's price rows after coupons, credits and currency settings.
 * Other tests call the store fragment in MainActivity directly for free claims, leads, progress
 * dialogs, custom orders, updates, the QR scanner and shared links. Results are read back from the
 * backend's records through data() and from the app preferences. Many steps finish asynchronously,
 * so tests wait on toasts, dialogs, started activities or backend records.
 */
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DynamicLinkModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paytm.pgsdk.PaytmPGService;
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

import java.time.Duration;

import app.Wait;
import app.util.AppUtils;
import backend.Backend;

/**
 * CheckoutFragment's jobs from the app's start: the payment sheet of a folder course (home, drawer, folder courses, Buy),
 * and the store's screen in MainActivity for the jobs other screens call on it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFragmentTest {
    /**
     * The application context, used for strings, preferences and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    /**
     * main is set by store() and read by openSheet() and by tests that check started activities.
     * folders is set only by openSheet().
     */
    private MainActivity main;
    private FolderCoursesActivity folders;

    @Before
    public void start() throws Exception {
        // The backend starts before any screen is built, so the screens load their data from it.
        backend = Backend.startFor(app);
        // first in the folder: 500 with GST (450 without), handling fee 2%
        JsonArray courses = new JsonArray();
        // Course 190 goes first, so it is row 0 of the folder course list, which is the row
        // reopen() taps.
        courses.add(JsonParser.parseString("{\"id\":\"190\",\"course_name\":\"Checkout Course\",\"price\":\"500\","
                + "\"price_without_gst\":\"450\",\"price_kicker\":\"2\",\"folder_wise_course\":\"1\"}"));
        courses.addAll(backend.data.getAsJsonArray("courses"));
        // Replaces the backend's course array with the new one, which holds 190 followed by the
        // existing courses.
        backend.data.add("courses", courses);
    }

    @After
    public void stop() {
        backend.close();
    }

    private static void idle() {
        // Advances the main looper by 100 ms so that posted work, such as showing a dialog, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The store (SubscriptionFolderCoursesFragment, a CheckoutFragment) in the home screen. */
    private CheckoutFragment store() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until AppUtils holds the loaded configuration before the fragment container is
        // read.
        Wait.until(() -> AppUtils.getConfiguration() != null);
        // The cast throws if the home container holds anything other than a CheckoutFragment.
        return (CheckoutFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Home, drawer, folder courses, Buy on course 190: its payment sheet. */
    private View openSheet() {
        store();
        // The drawer fills in after loading, so the search starts only once it has entries. The
        // loop below walks to the folder_courses entry.
        Wait.until(() -> !main.drawerItems.isEmpty());
        int entry = 0;
        while (!"folder_courses".equals(main.drawerItems.get(entry).getScreen())) entry++;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(entry);
        // Robolectric records the activity the drawer click started without launching it, so the
        // test builds the folder screen from that intent.
        folders = Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = folders.findViewById(R.id.course_recycler);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        // After the rows arrive, idle() lets them bind before Buy is tapped.
        idle();
        return reopen();
    }

    /** Buy on course 190 again: a new sheet. */
    private View reopen() {
        RecyclerView list = folders.findViewById(R.id.course_recycler);
        // Each Buy tap opens a new sheet, so a test that reopens starts from prices without the
        // earlier coupon.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy_button).performClick();
        idle();
        return sheet();
    }

    private static View sheet() {
        // Reads the form from the newest dialog, which is the one the last Buy tap showed.
        return ShadowDialog.getLatestDialog().findViewById(R.id.payment_form);
    }

    private static String text(View sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    private static void applyCoupon(View sheet, String code) {
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText(code);
        sheet.findViewById(R.id.submit_coupon).performClick();
        // Returns only once the coupon message row is visible, which happens for both valid and
        // invalid codes.
        Wait.until(() -> sheet.findViewById(R.id.coupon_message_layout).getVisibility() == View.VISIBLE);
    }

    private JsonArray data(String key) {
        return backend.data.getAsJsonArray(key);
    }

    @Test
    public void paymentSheetShowsTheItemWithItsPriceDetails() {
        View sheet = openSheet();
        assertEquals("Checkout Course", text(sheet, R.id.item_title));
        // For course 190, the original price of 450 and the extra charge of 50 make up the price
        // of 500. The 2% handling fee on 500 is 10, so the total is 510.
        assertEquals("\u20b9 450.00", text(sheet, R.id.original_price));
        assertEquals("+ \u20b9 50.00", text(sheet, R.id.extra_charge_value));
        assertEquals("+ \u20b9 10.00", text(sheet, R.id.handling_fee_value));
        assertEquals("\u20b9 510.00", text(sheet, R.id.total_price));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.razorpay_layout).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bharatx_layout).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.play_billing_layout).getVisibility());
    }

    @Test
    public void couponIsRefusedWhenEmptyShownInvalidWhenBadAndAppliedWhenGood() {
        View sheet = openSheet();
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("");
        sheet.findViewById(R.id.submit_coupon).performClick();
        // An empty code is refused with the coupon_alert toast straight away, so no wait is needed
        // before reading it.
        assertEquals(app.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        applyCoupon(sheet, "NOPE");
        assertEquals(app.getString(R.string.invalid_coupon), text(sheet, R.id.coupon_message));
        // An invalid code leaves the discount row hidden and the total at 510.
        assertEquals(View.GONE, sheet.findViewById(R.id.discount_row).getVisibility());
        assertEquals("\u20b9 510.00", text(sheet, R.id.total_price));
        sheet.findViewById(R.id.apply_coupon).performClick();
        // Hiding the message row lets applyCoupon wait for it to appear again for the next code.
        sheet.findViewById(R.id.coupon_message_layout).setVisibility(View.GONE);
        applyCoupon(sheet, "FLAT100");
        // FLAT100 takes 100 off the price of 500, leaving 400. That is split in the same 450 to 50
        // ratio as before, giving 360 and 40. The 2% fee on 400 is 8, so the total is 408.
        assertEquals("\u20b9 100.00", text(sheet, R.id.discount_value));
        assertEquals("\u20b9 360.00", text(sheet, R.id.discounted_price));
        assertEquals("\u20b9 40.00", text(sheet, R.id.discounted_extra_charge));
        assertEquals("+ \u20b9 8.00", text(sheet, R.id.handling_fee_value));
        assertEquals("\u20b9 408.00", text(sheet, R.id.total_price));
        assertEquals(app.getString(R.string.coupon_applied_successfully) + " - Flat 100/- Off", text(sheet, R.id.coupon_message));
    }

    @Test
    public void priceRules() {
        // flat beats percent; the handling fee is taken on the price after the discount
        View sheet = openSheet();
        applyCoupon(sheet, "BOTH");
        // The total matches FLAT100's 408.
        assertEquals("\u20b9 408.00", text(sheet, R.id.total_price));
        // a percent discount above its cap is cut to the cap
        applyCoupon(sheet = reopen(), "HALF100");
        // reopen() gives a fresh sheet without the earlier coupon. HALF100's discount is held to
        // the cap of 100.
        assertEquals("\u20b9 100.00", text(sheet, R.id.discount_value));
        // A capped percent discount is reported in the message as a flat amount off.
        assertTrue(text(sheet, R.id.coupon_message).endsWith("Flat 100/- Off"));
        applyCoupon(sheet = reopen(), "SAVE10");
        // SAVE10 takes 10% of 500, which is 50, leaving 450. The 2% fee on 450 is 9, giving 459.
        assertEquals("\u20b9 50.00", text(sheet, R.id.discount_value));
        assertEquals("\u20b9 459.00", text(sheet, R.id.total_price));
        // a flat discount above the price leaves nothing to pay (no negative total, no negative fee)
        applyCoupon(sheet = reopen(), "FLAT1000");
        // FLAT1000 is more than the price of 500, and the total stays at 0.
        assertEquals("\u20b9 0.00", text(sheet, R.id.total_price));
    }

    @Test
    public void referralCreditsAreAddedAndRemovedButNeverTakeTheTotalUnderTen() {
        // 500 credits are stored before the sheet opens, so the credits checkbox is shown.
        AppUtils.getAppPreferences(app).edit().putString("AVAILABLE_REFERRAL_CREDITS", "500").commit();
        View sheet = openSheet();
        applyCoupon(sheet, "FLAT100");
        CheckBox credits = sheet.findViewById(R.id.use_credits);
        assertEquals(View.VISIBLE, credits.getVisibility());
        credits.setChecked(true);
        // With 500 credits available, the 408 total is cut only down to 10. That uses 398 credits,
        // which are stored as CURRENT_REFERRAL_CREDITS.
        assertEquals("\u20b9 10.00", text(sheet, R.id.total_price));
        assertEquals("398.0", AppUtils.getAppPreferences(app).getString("CURRENT_REFERRAL_CREDITS", null));
        credits.setChecked(false);
        assertEquals("\u20b9 408.00", text(sheet, R.id.total_price));
        // Unticking restores the 408 total and removes the key instead of storing zero.
        assertFalse(AppUtils.getAppPreferences(app).contains("CURRENT_REFERRAL_CREDITS"));
        // credits chosen on a sheet that is then closed are not kept for the next order
        credits.setChecked(true);
        // Dismissing the sheet while the box is ticked also removes the key.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertFalse(AppUtils.getAppPreferences(app).contains("CURRENT_REFERRAL_CREDITS"));
    }

    @Test
    public void foreignCurrencyTotalIsShownBesideTheRupeeTotal() {
        JsonObject configuration = backend.data.getAsJsonObject("configuration");
        configuration.addProperty("currency_code", "USD");
        configuration.addProperty("currency_symbol", "$");
        configuration.addProperty("currency_rate", "0.012");
        View sheet = openSheet();
        applyCoupon(sheet, "FLAT100");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.foreign_total_row).getVisibility());
        assertEquals("Total in USD (approx.)", text(sheet, R.id.foreign_total_label));
        // The rate converts the rupee total: 408 times 0.012 is 4.896, shown rounded to two places
        // as 4.90 after the symbol.
        assertEquals("$ 4.90", text(sheet, R.id.foreign_total_value));
    }

    @Test
    public void couponMakingTheTotalZeroClaimsTheItemFree() {
        View sheet = openSheet();
        applyCoupon(sheet, "FREEALL");
        assertEquals("\u20b9 0.00", text(sheet, R.id.total_price));
        Dialog paymentSheet = ShadowDialog.getLatestDialog();
        // With FREEALL the total is 0, and a tap on the payment row claims the item without a
        // payment.
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // The claim finishes asynchronously, and the success toast marks its end. By then the
        // sheet is closed and the purchase is recorded with the transaction id free.
        Wait.until(() -> app.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(paymentSheet.isShowing());
        JsonObject purchase = data("purchases").get(0).getAsJsonObject();
        assertEquals("190", purchase.get("itemid").getAsString());
        assertEquals("free", purchase.get("transactionid").getAsString());
    }

    @Test
    public void cardPaymentAnswersNotPaidUnlessTheGatewaySaysPaid() {
        openSheet().findViewById(R.id.razorpay_layout).performClick();
        // Before answerPaid, the card payment reports not paid in a toast that names the item, and
        // no purchase is recorded.
        Wait.until(() -> "Payment not completed for Checkout Course".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, data("purchases").size());
        // The course topic is subscribed first, so the test can check that a completed purchase
        // removes that subscription.
        FirebaseMessaging.getInstance().subscribeToTopic("com.sscmaker.ssc-np-course-all");
        Checkout.answerPaid("pay_1");
        reopen().findViewById(R.id.razorpay_layout).performClick();
        Wait.until(() -> app.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast()));
        // The recorded transaction id joins the order id order_2 and the payment id pay_1 with a
        // colon.
        assertEquals("order_2:pay_1", data("purchases").get(0).getAsJsonObject().get("transactionid").getAsString());
        assertFalse(FirebaseMessaging.getInstance().topics.contains("com.sscmaker.ssc-np-course-all"));
    }

    @Test
    public void walletPaymentAnswersNotPaidUnlessTheWalletSaysPaid() {
        openSheet().findViewById(R.id.paytm_layout).performClick();
        Wait.until(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, data("purchases").size());
        PaytmPGService.answerPaid("txn_1");
        // After answerPaid, the wallet payment on a fresh sheet completes and one purchase is
        // recorded.
        reopen().findViewById(R.id.paytm_layout).performClick();
        Wait.until(() -> data("purchases").size() == 1);
    }

    @Test
    public void payLaterOpensTheTransactionPage() {
        openSheet().findViewById(R.id.bharatx_layout).performClick();
        // The transaction page is started from the folder screen only after the backend has
        // created the pay-later transaction, so the test waits for it.
        Wait.until(() -> shadowOf(folders).peekNextStartedActivity() != null);
        Intent page = shadowOf(folders).getNextStartedActivity();
        assertEquals(BharatXWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "bharatx/pay?transaction_id=bx_1", page.getStringExtra("url"));
        // The page URL is built from the backend address and the transaction id bx_1. The amount
        // sent is 500, and the transaction is saved in the app preferences.
        assertEquals("500", data("bharatx_transactions").get(0).getAsJsonObject().get("amount").getAsString());
        assertTrue(AppUtils.getAppPreferences(app).getString("BHARATX_TRANSACTION_MODEL", "").contains("bx_1"));
    }

    @Test
    public void pickedOfferIsAppliedWhenTheSheetOpens() {
        // A stored discount model holding a coupon code is applied as the sheet opens, without a
        // tap on submit.
        AppUtils.getAppPreferences(app).edit().putString("SELECTED_DISCOUNT_MODEL", "{\"coupon_code\":\"SAVE10\"}").commit();
        View sheet = openSheet();
        Wait.until(() -> sheet.findViewById(R.id.coupon_message_layout).getVisibility() == View.VISIBLE);
        // 459 is the same total that entering SAVE10 by hand gives.
        assertEquals("\u20b9 459.00", text(sheet, R.id.total_price));
    }

    @Test
    public void configurationCanTurnTheSheetIntoAnInterestRequestOrThePaymentForm() {
        // With interested_payment on, Buy saves one lead with the remarks shown below and shows
        // the interest_noted toast.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString("{\"interested_payment\":\"1\"}"));
        openSheet();
        Wait.until(() -> data("leads").size() == 1);
        assertEquals("Interested, plan -1", data("leads").get(0).getAsJsonObject().get("remarks").getAsString());
        assertEquals(app.getString(R.string.interest_noted), ShadowToast.getTextOfLatestToast());
        // Once the stored configuration is replaced with one that sets payment_form, the next Buy
        // starts PaymentFormActivity.
        AppUtils.getAppPreferences(app).edit().putString("CONFIGURATION", "{\"app_config\":{\"payment_form\":\"1\"}}").commit();
        reopen();
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(folders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizSeriesSheetAppliesACouponAndPaysLaterInInstalments() {
        store();
        Wait.until(() -> !main.drawerItems.isEmpty());
        int entry = 0;
        while (!"test_series".equals(main.drawerItems.get(entry).getScreen())) entry++;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(entry);
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = series.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.refresh_list);
        // The test series list holds three entries once loaded. Entry 2 opens the quiz series
        // screen, whose first child is its title and second child its buy control.
        Wait.until(() -> list.getCount() == 3);
        shadowOf(list).performItemClick(2);
        idle();
        ViewGroup quiz = (ViewGroup) series.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("Daily GK Quiz Series", ((TextView) quiz.getChildAt(0)).getText().toString());
        quiz.getChildAt(1).performClick();
        idle();
        View sheet = sheet();
        // This sheet hides the card payment row.
        assertEquals(View.GONE, sheet.findViewById(R.id.razorpay_layout).getVisibility());
        sheet.findViewById(R.id.submit_coupon).performClick();
        assertEquals(app.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        applyCoupon(sheet, "SAVE10");
        // With SAVE10, this sheet's total is 450. The pay-later transaction then records amount
        // 250, item 31 and the coupon code.
        assertEquals("\u20b9 450.00", text(sheet, R.id.total_price));
        sheet.findViewById(R.id.bharatx_layout).performClick();
        Wait.until(() -> shadowOf(series).peekNextStartedActivity() != null);
        assertEquals(BharatXWebViewActivity.class.getName(), shadowOf(series).getNextStartedActivity().getComponent().getClassName());
        JsonObject txn = data("bharatx_transactions").get(0).getAsJsonObject();
        assertEquals("250", txn.get("amount").getAsString());
        assertEquals("31", txn.get("item_id").getAsString());
        assertEquals("SAVE10", txn.get("coupon_code").getAsString());
    }

    @Test
    public void freeCourseIsClaimedButAPaidOneIsRefused() {
        CheckoutFragment store = store();
        // Course 101 is refused with a toast naming it, while 109 is claimed and recorded as a
        // purchase.
        store.claimFreeCourse("101", "Maths Foundation");
        Wait.until(() -> "Maths Foundation: This item is not free".equals(ShadowToast.getTextOfLatestToast()));
        store.claimFreeCourse("109", "Free Revision");
        Wait.until(() -> data("purchases").size() == 1);
        assertEquals("109", data("purchases").get(0).getAsJsonObject().get("itemid").getAsString());
    }

    @Test
    public void leadIsSaved() {
        // The stored lead shows the argument order: remarks, item type 3, item id 44.
        store().saveLead("Free Attempt", 3, 44);
        Wait.until(() -> data("leads").size() == 1);
        JsonObject lead = data("leads").get(0).getAsJsonObject();
        assertEquals("Free Attempt", lead.get("remarks").getAsString());
        assertEquals("44", lead.get("itemid").getAsString());
        assertEquals("3", lead.get("itemtype").getAsString());
    }

    @Test
    public void progressDialogShowsAndHides() {
        CheckoutFragment store = store();
        store.showProgressDialog();
        Dialog first = ShadowDialog.getLatestDialog();
        // A second show dismisses the first dialog and shows a new one. dismissProgressDialog then
        // hides the current one.
        store.showProgressDialog();
        assertFalse(first.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        store.dismissProgressDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customOrderOfTheStoreIsPaidByMainActivity() {
        // One order is created for the custom order, and its payment is reported as not completed
        // in a toast naming the item.
        store().onCustomOrderSelected(new CustomOrderModel("101", 10, "Custom 101", "499", 0, 0));
        Wait.until(() -> "Payment not completed for Custom 101".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, data("orders").size());
    }

    @Test
    public void storeOffersANewerVersionAndInstallsItsApk() {
        // An app_version of 2 in the configuration makes the store show the update prompt.
        backend.data.getAsJsonObject("configuration").addProperty("app_version", 2);
        CheckoutFragment store = store();
        // the home screen's promo popup may show after the prompt
        java.util.function.Predicate<android.app.Dialog> prompt = d -> d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog);
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(prompt));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(prompt).findFirst().get();
        assertEquals("A new version is out", shadowOf(dialog).getTitle().toString());
        // The positive button starts installing the APK through a content URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // With 1 as its third argument, showUpdateDialog starts CheckActivity at once in a new,
        // cleared task, without any button being tapped.
        store.showUpdateDialog("Required", "Update to go on", 1, "https://x.example/app.apk");
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, check.getFlags());
    }

    @Test
    public void qrScannerOpens() {
        store().openScanQR();
        assertEquals(ScanQRActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareLinkWaitsForTheStoragePermission() {
        CheckoutFragment store = store();
        DynamicLinkModel link = new DynamicLinkModel("7", "Series 7", "test-series", "");
        // Sharing needs the storage permission, so the first link only requests it.
        store.handleDynamicLink(link);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // A denied answer shows the permission toast.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("This feature requires the permission to access external storage", ShadowToast.getTextOfLatestToast());
        store.handleDynamicLink(link);
        asked = shadowOf(main).getLastRequestedPermission();
        // The grant is recorded in the application before the result is delivered, so the retry
        // goes on to share.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline and a link made from the link's type and id.
        assertEquals("Series 7\nhttps://share.example/test-series/7", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
