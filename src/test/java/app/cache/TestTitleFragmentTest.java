/*
 * Drives the test series page in TestSeriesActivity against a Backend for the API and a TimeServer
 * for network time, both started in setUp and closed in tearDown, with user 7 logged in. setUp
 * writes the time server's local address under BackgroundTask's NTP key, so the list's clock comes
 * from it. open() builds the activity into the shared controller field and waits for the first
 * rows. row, action, page and nextStarted all read that controller, so they work only after
 * open(), or after a test assigns controller itself. Tests click rows, buttons and dialogs, then
 * check started intents, toasts, adapter contents and the records the backend keeps in its data.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.WebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import adapter.BackgroundTask;
import app.Wait;
import app.api.ApiClient;
import app.purchase.PaidStatusStore;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import backend.Backend;
import backend.TimeServer;

/** The test series page (TestTitleFragment in TestSeriesActivity) against the server and time stand-ins, as user 7. */
@RunWith(RobolectricTestRunner.class)
public class TestTitleFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private TimeServer timeServer;
    private ActivityController<TestSeriesActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startFor(app);
        timeServer = new TimeServer();
        // The NTP setting is the loopback address plus the port the TimeServer bound, and it is
        // written before any page is opened.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(BackgroundTask.NTP_SERVER_KEY, "127.0.0.1:" + timeServer.port()).commit();
        AppUtils.getUserPreferences(app).edit().putString("USER_ID", "7").commit();
    }

    @After
    public void tearDown() {
        backend.close();
        timeServer.close();
    }

    private TestTitleFragment open(String seriesId) {
        // A null id falls back to series 1, which most tests here use.
        Intent intent = new Intent(app, TestSeriesActivity.class).putExtra("id", seriesId == null ? "1" : seriesId);
        controller = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup();
        // Loading is asynchronous, so open() waits until the fragment is attached and its adapter
        // holds at least one row.
        Wait.until(() -> page() != null && page().recyclerAdapter.getItemCount() > 0);
        return page();
    }

    private TestTitleFragment page() {
        return (TestTitleFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The list row of the test with this title, laid out. */
    private View row(String title) {
        RecyclerView list = page().binding.getTestTitleList();
        // The looper is idled so pending layout binds the rows. No scrolling is done, so a row
        // that is not bound makes findViewHolderForAdapterPosition return null and the lookup
        // throw.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < page().recyclerAdapter.mItems.size(); i++) {
            if (page().recyclerAdapter.mItems.get(i).getTitle().equals(title)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private Button action(String title) {
        return row(title).findViewById(R.id.test_action);
    }

    private Intent nextStarted() {
        // The wait peeks so that it does not consume the intent; getNextStartedActivity then
        // removes it.
        Wait.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog has already been dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Attempt, then the instructions dialog's start button. */
    private void attempt(String title) {
        action(title).performClick();
        shown().findViewById(R.id.button).performClick();
    }

    private static void scrolled(View view) throws Exception {
        // dispatchOnScrollChanged is not public, so reflection calls it to notify the observer's
        // scroll listeners after a scrollTo.
        java.lang.reflect.Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(view.getViewTreeObserver());
    }

    private JsonObject serverAttempt(String testId) {
        // Returns the first attempt record matching both the test id and user 7, or null when
        // there is none.
        for (JsonElement e : backend.data.getAsJsonArray("test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("test_id").getAsString().equals(testId) && a.get("user_id").getAsString().equals("7")) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void theDrawerListsTheSeriesAndOpensTheOneTapped() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer fills asynchronously, so the test waits for more than one entry. The test
        // series entry is then found by its screen value and clicked by its index.
        Wait.until(() -> home.drawerItems.size() > 1);
        int entry = home.drawerItems.indexOf(home.drawerItems.stream()
                .filter(item -> item.getScreen().equals("test_series")).findFirst().get());
        ((ListView) home.findViewById(R.id.nav_drawer_list)).performItemClick(null, entry, entry);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), intent.getComponent().getClassName());
        TestSeriesActivity list = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        ListView series = list.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.refresh_list);
        // Three series are expected. Position 1 is the offline centre series, and the intent it
        // starts carries id 2.
        Wait.until(() -> series.getCount() == 3);
        assertEquals("SSC CHSL Offline Centre Tests", series.getItemAtPosition(1));
        shadowOf(series).performItemClick(1);
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));
        controller = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup();
        Wait.until(() -> page() != null && page().recyclerList.size() > 0);
        assertEquals("SSC CHSL Offline Centre Tests", controller.get().getTitle().toString());
    }

    @Test
    public void showsTheSeriesHeader() {
        TestTitleFragment page = open(null);
        assertEquals("SSC CGL Full Mock Series", page.binding.getName().getText().toString());
        assertEquals("₹ 199", page.binding.getOfferPrice().getText().toString());
        assertEquals("₹ 499", page.binding.getPrice().getText().toString());
        // Exactly one StrikethroughSpan must cover the first five characters, the length of "₹
        // 499".
        assertEquals(1, ((Spannable) page.binding.getPrice().getText()).getSpans(0, 5, StrikethroughSpan.class).length);
        assertEquals("All India rank", page.binding.getFeature2().getText().toString());
        assertEquals(View.VISIBLE, page.binding.getMockTestLayout().getVisibility());
    }

    @Test
    public void aDecimalOfferPriceStillShowsTheBuyBar() {
        // A decimal offer price of 149.50 is written before opening, to show that the buy bar
        // stays visible for it.
        backend.data.getAsJsonArray("test_series").get(0).getAsJsonObject().addProperty("offer_price", "149.50");
        TestTitleFragment page = open(null);
        assertEquals("\u20b9 149.50", page.binding.getOfferPrice().getText().toString());
        assertEquals(View.VISIBLE, page.binding.getMockTestLayout().getVisibility());
    }

    @Test
    public void stackPurchaseHidesTheBuyBar() {
        // With stack_purchase set to 1 in the configuration, the buy bar is hidden.
        backend.data.getAsJsonObject("configuration").addProperty("stack_purchase", "1");
        assertEquals(View.GONE, open(null).binding.getMockTestLayout().getVisibility());
    }

    @Test
    public void aPendingSeriesIdLoadsThatSeriesTestsOnce() {
        // TEST_SERIES_ID 2 makes the page load series 2's tests although the intent asks for
        // series 1. The page then writes -1, so the stored id is used only once.
        AppUtils.getAppPreferences(app).edit().putInt("TEST_SERIES_ID", 2).commit();
        TestTitleFragment page = open(null);
        Wait.until(() -> page.recyclerList.size() == 2);
        assertEquals("Centre Test 1", page.recyclerAdapter.mItems.get(0).getTitle());
        assertEquals(-1, AppUtils.getAppPreferences(app).getInt("TEST_SERIES_ID", 0));
    }

    @Test
    public void listsFifteenTestsThenALoadingRowAndFifteenMoreAtTheEndOfTheScroll() throws Exception {
        TestTitleFragment page = open(null);
        // Twenty tests are loaded but only 15 are shown. A 10-pixel scroll changes nothing.
        // Scrolling to the content height first adds a null loading row at index 15, then the five
        // remaining tests, giving 20 rows. Full Mock 12 is at index 19.
        assertEquals(20, page.recyclerList.size());
        assertEquals(15, page.recyclerAdapter.getItemCount());
        NestedScrollView scroll = page.binding.getNestedScroll();
        scroll.scrollTo(0, 10);
        scrolled(scroll);
        assertEquals(15, page.recyclerAdapter.getItemCount());
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        scrolled(scroll);
        assertNull(page.recyclerAdapter.mItems.get(15));
        Wait.until(() -> page.recyclerAdapter.getItemCount() == 20);
        assertFalse(page.isPending());
        assertEquals("Full Mock 12", page.recyclerAdapter.mItems.get(19).getTitle());
    }

    @Test
    public void locksPaidTestsUntilAPaidStatusIsStored() {
        open(null);
        assertEquals("Attempt", action("Free Mock 1").getText().toString());
        assertEquals("Locked", action("Full Mock 1").getText().toString());
        action("Full Mock 1").performClick();
        assertEquals("Buy this test series to attempt this test", ShadowToast.getTextOfLatestToast());
        // The activity is destroyed before the second open so that the new page loads again and
        // reads the stored paid status for series 1.
        controller.pause().stop().destroy();

        new PaidStatusStore(app).saveStatus("1", PaidStatusStore.PaidStatusType.TestSeries, "1");
        open(null);
        assertEquals("Attempt", action("Full Mock 1").getText().toString());
    }

    @Test
    public void pullToRefreshFetchesTheTestsAgain() throws Exception {
        TestTitleFragment page = open(null);
        // A copy of the first title with id 99 and a new name is added, so after the refresh the
        // list must hold 21 tests.
        JsonObject added = backend.data.getAsJsonArray("test_titles").get(0).getAsJsonObject().deepCopy();
        added.addProperty("id", "99");
        added.addProperty("title", "New Mock");
        backend.data.getAsJsonArray("test_titles").add(added);
        // mListener is private in SwipeRefreshLayout, so the listener is read by reflection and
        // called directly, as a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.getSwipeRefresh())).onRefresh();
        Wait.until(() -> page.recyclerList.size() == 21);
        assertFalse(page.binding.getSwipeRefresh().isRefreshing());
    }

    @Test
    public void instructionsDialogStartsTheTest() {
        open(null);
        action("Free Mock 1").performClick();
        Dialog instructions = shown();
        instructions.findViewById(R.id.button).performClick();
        assertFalse(instructions.isShowing());
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reloadsTheListAfterReturningFromATest() {
        open(null);
        attempt("Free Mock 1");
        nextStarted();
        // Starting the test leaves an incomplete attempt on the server. Pausing and resuming the
        // page reloads the list, and the row's action becomes Resume.
        assertFalse(serverAttempt("1").get("is_completed").getAsBoolean());
        controller.pause().resume();
        Wait.until(() -> action("Free Mock 1").getText().toString().equals("Resume"));
    }

    @Test
    public void opensTheTestScreenTheModeCallsFor() {
        open(null);
        // The sections test opens TestSectionActivity after the instructions. A bare action click
        // on Free Mock 5 opens TestResultActivity in mode 3. A bare click on Free Mock 6 opens
        // TestActivity in mode 2, without the deep-link extra, and records that test as selected.
        attempt("Free Mock 2 (sections)");
        assertEquals(TestSectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        action("Free Mock 5").performClick();
        assertEquals(TestResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, page().testSeriesViewModel.getTestMode());
        action("Free Mock 6").performClick();
        Intent test = nextStarted();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(2, page().testSeriesViewModel.getTestMode());
        assertFalse(test.hasExtra("isdeeplink"));
        assertEquals("Free Mock 6", page().testSeriesViewModel.getSelectedTestTitle().getTitle());
    }

    @Test
    public void aFreeAttemptOnAnUnboughtSeriesIsALead() {
        open(null);
        attempt("Free Mock 1");
        nextStarted();
        // The lead is written asynchronously. Its item type is 3, the same type the series payment
        // order uses below, and its item id is series 1.
        Wait.until(() -> backend.data.getAsJsonArray("leads").size() == 1);
        JsonObject lead = backend.data.getAsJsonArray("leads").get(0).getAsJsonObject();
        assertEquals("Free Attempt", lead.get("remarks").getAsString());
        assertEquals("3", lead.get("itemtype").getAsString());
        assertEquals("1", lead.get("itemid").getAsString());
        assertEquals("7", lead.get("userid").getAsString());
    }

    @Test
    public void opensAWebTestInTheWebView() {
        open(null);
        attempt("Free Mock 4 (online)");
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL carries series 1, test 4, uiType web, user 7, an empty token, and the
        // backend base URL as the last parameter.
        assertEquals("https://testseries.example/test-attempt?testSeriesId=1&testId=4&uiType=web&userId=7&token=&baseUrl="
                + "https://backend.example/", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("hideToolbar", false));
        assertTrue(web.getBooleanExtra("goBack", false));
    }

    @Test
    public void reattemptsAFinishedTestWhileAttemptsRemain() {
        open(null);
        // Reattempting Free Mock 5 raises its server attempt count to 2, clears is_completed and
        // opens TestActivity in mode 1.
        row("Free Mock 5").findViewById(R.id.test_reattempt).performClick();
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, serverAttempt("5").get("attempts").getAsInt());
        assertFalse(serverAttempt("5").get("is_completed").getAsBoolean());
        assertEquals(1, page().testSeriesViewModel.getTestMode());
    }

    @Test
    public void attemptCountStopsAReattemptPastTheLimit() {
        open(null);
        row("Free Mock 7 (one attempt)").findViewById(R.id.test_reattempt).performClick();
        // Free Mock 7 allows one attempt, which is already used. The toast arrives asynchronously,
        // no activity starts, and the server count stays at 1.
        Wait.until(() -> "You have used all 1 attempts of this test".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(1, serverAttempt("7").get("attempts").getAsInt());
    }

    @Test
    public void passwordDialogOpensTheTestOnlyForTheRightPassword() {
        open(null);
        attempt("Free Mock 3 (password)");
        // The password dialog appears after the instructions dialog, so the test waits for it. An
        // empty submit and a wrong password each toast and leave the dialog open; only cgl2024
        // closes it and starts TestActivity.
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password_et) != null);
        Dialog dialog = shown();
        EditText password = dialog.findViewById(R.id.password_et);
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please enter the password to attempt the test", ShadowToast.getTextOfLatestToast());
        password.setText("wrong");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        password.setText("cgl2024");
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private PaymentsBinding paymentSheet(TestTitleFragment page) {
        // Waits for the latest dialog to be a showing BottomSheetDialog, then returns the
        // fragment's bindings for that sheet.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return page.paymentsBinding;
    }

    @Test
    public void buyingTheSeriesOpensItsPaymentSheet() {
        TestTitleFragment page = open(null);
        page.binding.getBuyNow().performClick();
        assertEquals("SSC CGL Full Mock Series", paymentSheet(page).itemTitle.getText().toString());
        // The order price is the offer price 199 without the rupee sign, and the item type is 3.
        assertEquals("199", page.customPaymentViewModel.getCurrentOrderModel().getPrice());
        assertEquals(3, page.customPaymentViewModel.getCurrentOrderModel().getItemType());
    }

    @Test
    public void anOfflineSeriesTakesTheFormBeforePayment() {
        TestTitleFragment page = open("2");
        page.binding.getBuyNow().performClick();
        // Buying the offline series 2 hides the swipe-refresh list and shows a form in the child
        // container. An empty submit toasts. A filled form is posted to offline_tests, opens the
        // payment sheet, hides the form and shows the list again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.binding.getSwipeRefresh().getVisibility());
        View form = page.getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        form.findViewById(R.id.offline_submit).performClick();
        assertEquals("Please fill in your name, phone and address", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.offline_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.offline_phone)).setText("9876543210");
        ((EditText) form.findViewById(R.id.offline_address)).setText("12 Park Road, Pune");
        form.findViewById(R.id.offline_submit).performClick();
        assertEquals("SSC CHSL Offline Centre Tests", paymentSheet(page).itemTitle.getText().toString());
        JsonObject sent = backend.data.getAsJsonArray("offline_tests").get(0).getAsJsonObject();
        assertEquals("2", sent.get("test_series_id").getAsString());
        assertEquals("Asha", sent.get("name").getAsString());
        assertEquals(View.GONE, page.binding.getFragmentContainer().getVisibility());
        assertEquals(View.VISIBLE, page.binding.getSwipeRefresh().getVisibility());
    }

    @Test
    public void aCouponOnTheSeriesSheetLowersThePrice() {
        TestTitleFragment page = open(null);
        page.binding.getBuyNow().performClick();
        PaymentsBinding sheet = paymentSheet(page);
        ((EditText) sheet.couponInput).setText("FLAT100");
        ((View) sheet.applyCouponButton).performClick();
        // The coupon result arrives asynchronously. With FLAT100 applied, the discount shows as ₹
        // 100.00.
        Wait.until(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        assertEquals("\u20b9 100.00", sheet.discountValue.getText().toString());
    }

    @Test
    public void sharesTheSeriesLink() {
        // Storage permission is granted first. The share button starts a chooser whose wrapped
        // intent's text ends with the series path, with the series name as subject.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(null).binding.getShare().performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/test-series/1"));
        assertEquals("SSC CGL Full Mock Series", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void listTakesTheTimeServersClock() {
        TestTitleFragment page = open(null);
        // The adapter's networkTime comes from the TimeServer and must be within a minute of the
        // local clock. The upcoming live test then shows a disabled Upcoming action.
        Wait.until(() -> page.recyclerAdapter.networkTime > 0);
        assertTrue(Math.abs(page.recyclerAdapter.networkTime - System.currentTimeMillis()) < 60_000);
        assertEquals("Upcoming", action("Live Mock (upcoming)").getText().toString());
        assertFalse(action("Live Mock (upcoming)").isEnabled());
    }

    @Test
    public void showsTheErrorStateWhenTheServerIsGone() {
        TestTitleFragment page = open(null);
        // The base URL is pointed at port 1 on loopback. markForReload followed by pause and
        // resume refetches from there, the request fails, and the no-network layout replaces the
        // list.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(ApiClient.BASE_URL_KEY, "http://127.0.0.1:1/").commit();
        page.markForReload();
        controller.pause().resume();
        Wait.until(() -> page.binding.getNoNetworkLayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.getTestTitleList().getVisibility());
    }
}
