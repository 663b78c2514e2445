/*
 * Robolectric tests for the folder course list and its buying flow, each run against a backend
 * whose JSON data the tests edit before opening the screen and read after paying. open sets the
 * configuration's app_config, builds FolderCoursesActivity from the drawer's intent and waits for
 * the first page or the empty view. row finds a course by id in whichever adapter was chosen and
 * scrolls it into view. Row taps open course screens or the payment sheet, which is read through
 * the latest dialog; payByCard pays on that sheet and returns the last order the server made. idle
 * runs the main looper forward after taps so posted work is done before the asserts.
 */
package app.folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.Wait;
import app.adapter.CourseAdapter;
import app.adapter.NewUICourseAdapter;
import app.cache.FolderCoursesFragment;
import app.click.GridCourseAdapter;
import app.util.AppUtils;
import backend.Backend;

/** The folder courses' jobs (FolderCoursesFragment in FolderCoursesActivity), reached from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {
    private Backend backend;
    private FolderCoursesActivity activity;
    /**
     * The controller is kept so a test can drive the open screen through pause, stop and resume;
     * each call to open replaces it along with activity.
     */
    private org.robolectric.android.controller.ActivityController<FolderCoursesActivity> controller;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Opens the drawer's folder-courses entry; the intent it starts. */
    private Intent openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        // i stays -1 if no entry matches, and if several match, the last one is clicked.
        int i = -1;
        for (int k = 0; k < main.drawerItems.size(); k++) if ("folder_courses".equals(main.drawerItems.get(k).getScreen())) i = k;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The folder's course list as the drawer opens it, first page loaded; flags = the configuration's app_config. */
    private RecyclerView open(String flags) {
        // add replaces any earlier app_config, so each open sees only the flags it is given.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString(flags));
        controller = Robolectric.buildActivity(FolderCoursesActivity.class, openFromDrawer()).setup();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        // The wait ends when the first page has rows or when the empty view shows, which also
        // covers the empty-folder test.
        Wait.until(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.no_data).isShown());
        idle();
        return list;
    }

    private static void idle() {
        // This runs the main-thread tasks due within the next 100 ms, such as row binding and
        // dialogs shown after a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private FolderCoursesFragment fragment() {
        return (FolderCoursesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static List<CourseModel> items(RecyclerView list) {
        // Any adapter that is not the grid one, the new-UI adapter included, is read as a
        // CourseAdapter.
        return list.getAdapter() instanceof GridCourseAdapter ? ((GridCourseAdapter) list.getAdapter()).items
                : ((CourseAdapter) list.getAdapter()).items;
    }

    /** The row of the course, scrolled into view. */
    private static View row(RecyclerView list, String id) {
        for (int i = 0; i < items(list).size(); i++) {
            // Null entries are loading rows, so they are skipped.
            if (items(list).get(i) != null && id.equals(items(list).get(i).getId())) {
                // A view holder exists only for a laid-out position, so the list is scrolled and
                // the looper run before the lookup.
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A missing course fails here with its id, not with a null view later.
        throw new AssertionError("no course " + id);
    }

    /** Taps "Buy" on the course of the classic list. */
    private void buy(String id) {
        row(open("{}"), id).findViewById(R.id.buy_button).performClick();
        idle();
    }

    private static View sheet() {
        // The latest dialog is read, so these helpers always look at whichever sheet was shown
        // most recently.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    private static String text(int id) {
        return ((TextView) sheet().findViewById(id)).getText().toString();
    }

    private static void click(int id) {
        sheet().findViewById(id).performClick();
        idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Pays on the payment sheet by card; the last order the server made (the gateway stand-in answers unpaid). */
    private JsonObject payByCard() {
        click(R.id.razorpay_layout);
        // The wait ends once the server has stored an order.
        Wait.until(() -> backend.data.getAsJsonArray("orders").size() > 0);
        idle();
        JsonArray orders = backend.data.getAsJsonArray("orders");
        // No purchase is recorded, so the course stays unbought.
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
        // The last order is returned because earlier steps in a test may have made others.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static void setPref(String key, String value) {
        // commit writes at once, so the next tap reads the new value.
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    @Test
    public void drawerEntryOpensFolderCourses() {
        assertEquals(FolderCoursesActivity.class.getName(), openFromDrawer().getComponent().getClassName());
    }

    @Test
    public void listsTenCoursesAtATimeMoreAtTheEndAndAgainOnRefresh() {
        RecyclerView list = open("{}");
        // A page holds 10 courses, and the first starts at course 101.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("101", items(list).get(0).getId());
        list.scrollToPosition(9);
        // Scrolling to the tenth row loads the next page. The wait ends at 12 rows with no loading
        // row, so the second page holds 2 courses and the last is 112.
        Wait.until(() -> list.getAdapter().getItemCount() == 12 && !items(list).contains(null));
        assertEquals("112", items(list).get(11).getId());
        ((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).setRefreshing(true);
        // A refresh is set up by turning on the spinner and calling onResume. The list empties at
        // once, refills with the first 10 courses, and the spinner is turned off.
        fragment().onResume();
        assertEquals(0, list.getAdapter().getItemCount());
        Wait.until(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).isRefreshing());
    }

    @Test
    public void comingBackFromACourseShowsEachCourseOnce() {
        RecyclerView list = open("{}");
        list.scrollToPosition(9);
        Wait.until(() -> list.getAdapter().getItemCount() == 12 && !items(list).contains(null));
        row(list, "101").performClick();
        // Leaving for a course and coming back runs the whole lifecycle again, and the list
        // reloads from the first page.
        controller.pause().stop().restart().start().resume();
        Wait.until(() -> list.getAdapter().getItemCount() >= 10 && !items(list).contains(null));
        list.scrollToPosition(9);
        Wait.until(() -> list.getAdapter().getItemCount() >= 12 && !items(list).contains(null));
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (CourseModel course : items(list)) ids.add(course.getId());
        // Twelve distinct ids and twelve rows mean no page was added twice after the return.
        assertEquals(12, ids.size());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailsTakesItsLoadingRowAwayAndPagingGoesOn() throws Exception {
        RecyclerView list = open("{}");
        // With the backend closed, the next page request fails.
        backend.close();
        list.scrollToPosition(9);
        // After the failure the count returns to 10 with no null entry, so the loading row was
        // removed.
        Wait.until(() -> list.getAdapter().getItemCount() == 10 && !items(list).contains(null));
        // A new backend lets the same page load once the list is scrolled away and back again.
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        list.scrollToPosition(0);
        idle();
        list.scrollToPosition(9);
        Wait.until(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void showsNoDataWhenTheFolderIsEmpty() {
        JsonArray courses = backend.data.getAsJsonArray("courses");
        // Removing folder_wise_course from every course leaves the folder with nothing to list.
        for (int i = courses.size() - 1; i >= 0; i--) courses.get(i).getAsJsonObject().remove("folder_wise_course");
        open("{}");
        assertTrue(activity.findViewById(R.id.no_data).isShown());
        assertEquals("No Data", ((TextView) activity.findViewById(R.id.no_data_text)).getText());
        // The list is hidden while the empty view shows.
        assertEquals(View.GONE, activity.findViewById(R.id.course_recycler).getVisibility());
    }

    @Test
    public void theConfigurationPicksTheListStyleGridFirst() {
        // With both flags set, the grid style wins and shows two columns.
        RecyclerView list = open("{\"grid_layout\": \"1\", \"new_ui\": \"1\"}");
        assertTrue(list.getAdapter() instanceof GridCourseAdapter);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("Maths Foundation", ((TextView) row(list, "101").findViewById(R.id.course_name)).getText());
        // new_ui alone gives the new-UI adapter, and no flags gives the classic one with the same
        // first page of 10.
        assertTrue(open("{\"new_ui\": \"1\"}").getAdapter() instanceof NewUICourseAdapter);
        RecyclerView classic = open("{}");
        assertEquals(CourseAdapter.class, classic.getAdapter().getClass());
        assertEquals(10, classic.getAdapter().getItemCount());
    }

    @Test
    public void opensACoursesDetailContentsAndTabsInEachStyle() {
        RecyclerView list = open("{}");
        row(list, "101").performClick();
        // In the classic list, a row tap opens the detail screen titled with the course name.
        Intent detail = started();
        assertEquals(FolderCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Maths Foundation", Robolectric.buildActivity(FolderCourseDetailActivity.class, detail).setup().get().getTitle());
        // contents_button opens the tab contents screen instead.
        row(list, "102").findViewById(R.id.contents_button).performClick();
        Intent tabs = started();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("Reasoning Plans", Robolectric.buildActivity(FolderCourseTabContentsActivity.class, tabs).setup().get().getTitle());
        // In the new UI, a row tap opens the explore screen rather than the detail screen.
        list = open("{\"new_ui\": \"1\"}");
        row(list, "101").performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), started().getComponent().getClassName());
        row(list, "101").findViewById(R.id.contents_button).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), started().getComponent().getClassName());
        // This purchase record makes course 102 show as bought in the list opened next.
        backend.data.getAsJsonArray("purchases").add(JsonParser.parseString("{\"userid\": \"-1\", \"itemtype\": \"10\", \"itemid\": \"102\"}"));
        list = open("{\"grid_layout\": \"1\"}");
        row(list, "101").performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), started().getComponent().getClassName());
        // A bought course hides its buy button, and tapping its row opens its contents.
        View bought = row(list, "102");
        assertEquals(View.GONE, bought.findViewById(R.id.buy_button).getVisibility());
        bought.performClick();
        Intent contents = started();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), contents.getComponent().getClassName());
        assertEquals("Reasoning Plans", Robolectric.buildActivity(FolderCourseTabContentsActivity.class, contents).setup().get().getTitle());
        // An unbought course's buy button opens the payment sheet titled with that course.
        row(list, "101").findViewById(R.id.buy_button).performClick();
        idle();
        assertEquals("Maths Foundation", text(R.id.item_title));
    }

    /** The text of the course screen that the last tap started. */
    private CharSequence shown(Class<? extends FolderCourseDetailActivity> screen) {
        FolderCourseDetailActivity page = Robolectric.buildActivity(screen, started()).setup().get();
        // The first child of the screen's content holds the course text.
        View first = ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // the contents page lists the course's contents under its text, in a scroll view
        if (first instanceof android.widget.ScrollView) first = ((android.view.ViewGroup) ((android.view.ViewGroup) first).getChildAt(0)).getChildAt(0);
        return ((TextView) first).getText();
    }

    @Test
    public void aCoursesDetailShowsItsHtmlDescriptionAndNoNullForWhatItLacks() {
        for (com.google.gson.JsonElement c : backend.data.getAsJsonArray("courses")) {
            if ("102".equals(c.getAsJsonObject().get("id").getAsString())) c.getAsJsonObject().addProperty("course_description", "<b>Two</b> plans");
        }
        RecyclerView list = open("{}");
        row(list, "101").performClick();
        // Course 101 has no description, so only the price shows and no null text follows it.
        assertEquals("\u20b9 499", shown(FolderCourseDetailActivity.class).toString());
        row(list, "102").performClick();
        CharSequence detail = shown(FolderCourseDetailActivity.class);
        // The HTML description is rendered after a blank line below the price, with its tags
        // turned into spans.
        assertEquals("\u20b9 299\n\nTwo plans", detail.toString());
        // The single bold tag becomes exactly one StyleSpan.
        assertEquals(1, ((android.text.Spanned) detail).getSpans(0, detail.length(), android.text.style.StyleSpan.class).length);
        row(list, "101").findViewById(R.id.contents_button).performClick();
        // A course with no contents shows 0 for each count.
        assertEquals("Videos: 0\nPDFs: 0\nTests: 0", shown(FolderCourseTabContentsActivity.class).toString());
    }

    @Test
    public void buysACourseWithACouponAndStaysUnpaid() {
        buy("101");
        assertEquals("Maths Foundation", text(R.id.item_title));
        TextView couponMessage = sheet().findViewById(R.id.coupon_message);
        ((EditText) sheet().findViewById(R.id.coupon_text)).setText("NOSUCH");
        // An unknown code shows the invalid-coupon message.
        click(R.id.submit_coupon);
        Wait.until(() -> activity.getString(R.string.invalid_coupon).equals(couponMessage.getText().toString()));
        ((EditText) sheet().findViewById(R.id.coupon_text)).setText("FLAT100");
        click(R.id.submit_coupon);
        // FLAT100 is accepted, and its message ends with the flat discount.
        Wait.until(() -> couponMessage.getText().toString().endsWith("Flat 100/- Off"));
        JsonObject order = payByCard();
        assertEquals("10", order.get("itemtype").getAsString());
        assertEquals("101", order.get("itemid").getAsString());
        // The amount is the price times 100: 499 less the 100 coupon gives 399, sent as 39900.
        assertEquals(39900, order.get("amount").getAsLong());
    }

    @Test
    public void aadhaarGateBeforeBuying() {
        buy("108");
        // Course 108 needs Aadhaar, and with no stored user details the tap toasts that
        // verification is incomplete.
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        View buy = row(activity.findViewById(R.id.course_recycler), "108").findViewById(R.id.buy_button);
        // A status of 0 with no image sends the user to the Aadhaar screen.
        setPref("USER_DETAILS", "{\"aadhar_status\": 0}");
        buy.performClick();
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        assertEquals(AadharActivity.class.getName(), started().getComponent().getClassName());
        // An image with status 0 means verification is in progress, so buying is still refused.
        setPref("USER_DETAILS", "{\"aadhar_image\": \"a.jpg\", \"aadhar_status\": 0}");
        buy.performClick();
        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        // Status 1 lets the payment sheet open.
        setPref("USER_DETAILS", "{\"aadhar_image\": \"a.jpg\", \"aadhar_status\": 1}");
        buy.performClick();
        idle();
        assertEquals("Verified Batch", text(R.id.item_title));
    }

    @Test
    public void priceAndAvailabilityRules() {
        buy("109");
        // Course 109's price fails the screen's check, and the tap only shows a toast.
        assertEquals(activity.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());
        // option_disabled blocks buying even course 101, which the other tests buy.
        row(open("{\"option_disabled\": \"1\"}"), "101").findViewById(R.id.buy_button).performClick();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChosenPlanGoesWithTheOrder() {
        buy("102");
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet().findViewById(R.id.plans_list);
        // Course 102 offers 2 plans, and tapping the second one closes the plan list.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        idle();
        assertFalse(plans.isShowing());
        // The chosen plan is stored in preferences before the payment sheet opens.
        assertTrue(AppUtils.getAppPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", "").contains("12 months"));
        assertEquals("Reasoning Plans", text(R.id.item_title));
        JsonObject order = payByCard();
        assertEquals("2", order.get("pricing_plan_id").getAsString());
        // The order carries plan id 2 and that plan's price of 499, sent as 49900.
        assertEquals(49900, order.get("amount").getAsLong());
    }

    @Test
    public void upsellsAddToTheTotalAndGoWithThePaymentOnly() {
        buy("103");
        // Course 103 starts at 399.
        assertEquals("Total Price : ₹ 399", text(R.id.final_price));
        RecyclerView upsells = sheet().findViewById(R.id.up_sell_recycler);
        CheckBox tests = upsells.getChildAt(0).findViewById(R.id.upsell_check);
        // Ticking both upsells gives 548, and unticking the first gives 449, so the first adds 99
        // and the second adds 50.
        tests.performClick();
        upsells.getChildAt(1).findViewById(R.id.upsell_check).performClick();
        assertEquals("Total Price : ₹ 548", text(R.id.final_price));
        tests.performClick();
        assertEquals("Total Price : ₹ 449", text(R.id.final_price));
        click(R.id.proceed);
        assertEquals("English with Extras", text(R.id.item_title));
        // The remaining upsell, id 8 at 50, is stored and set on the current order.
        assertEquals("{\"8\":\"50\"}", AppUtils.getAppPreferences(activity).getString("COURSE_UPSELL_ITEMS", null));
        assertEquals("50", fragment().customPaymentViewModel.getCurrentOrderModel().getUpSellItems().get("8"));
        // The payment includes it: 449 is sent as 44900.
        assertEquals(44900, payByCard().get("amount").getAsLong());
        row(activity.findViewById(R.id.course_recycler), "101").findViewById(R.id.buy_button).performClick();
        idle();
        assertEquals("Maths Foundation", text(R.id.item_title));
        // Buying another course starts with no upsells, so they do not carry over.
        assertTrue(fragment().customPaymentViewModel.getCurrentOrderModel().getUpSellItems().isEmpty());
    }

    @Test
    public void studyMaterialIsTakenOrSkippedAndNotCarriedToTheNextCourse() {
        buy("104");
        assertEquals("GK printed notes", text(R.id.title_text));
        // Skipping the study-material offer leaves the order without it.
        click(R.id.skip_button);
        assertEquals(0, fragment().customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        row(list, "104").findViewById(R.id.buy_button).performClick();
        idle();
        // Taking the material on the second try changes the title, and the order gets flag 1 with
        // 799 sent as 79900.
        click(R.id.buy_button);
        assertEquals("GK with Material", text(R.id.item_title));
        JsonObject order = payByCard();
        assertEquals("1", order.get("is_studymaterial_selected").getAsString());
        assertEquals(79900, order.get("amount").getAsLong());
        row(list, "105").findViewById(R.id.buy_button).performClick();
        idle();
        assertEquals("Science Full Kit", text(R.id.item_title));
        // For course 105 the flag reads 1 as soon as its sheet opens.
        assertEquals(1, fragment().customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        row(list, "101").findViewById(R.id.buy_button).performClick();
        idle();
        // Course 101 brings the flag back to 0, so the choice does not pass from course to course.
        assertEquals(0, fragment().customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
    }

    @Test
    public void theBookIsOrderedOnItsOwnScreenOrSkipped() {
        buy("106");
        assertEquals("History guide book", text(R.id.title_text));
        // This book's offer shows no discounted price.
        assertEquals(View.GONE, sheet().findViewById(R.id.discount_price_text).getVisibility());
        click(R.id.skip_button);
        assertEquals("History with Book", text(R.id.item_title));
        // Skipping the book leads to payment with the book flag at 0.
        assertEquals(0, fragment().customPaymentViewModel.getCurrentOrderModel().isBookSelected());
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        row(list, "106").findViewById(R.id.buy_button).performClick();
        idle();
        click(R.id.buy_button);
        // Taking the book starts a screen that gets course 106 as its courseModel extra.
        assertEquals("106", ((CourseModel) started().getSerializableExtra("courseModel")).getId());
        row(list, "107").findViewById(R.id.buy_button).performClick();
        Intent order = started();
        // Course 107 goes straight to the book order screen, with no offer first.
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("Polity guide book", ((CourseModel) order.getSerializableExtra("courseModel")).getBookModel().getTitle());
    }

    @Test
    public void bookOrderChecksTheAddressThenPaysForTheCourseWithTheBook() {
        buy("107");
        BookOrderDetailActivity page = Robolectric.buildActivity(BookOrderDetailActivity.class, started()).setup().get();
        assertEquals("Polity guide book", ((TextView) page.findViewById(R.id.book_title)).getText());
        TextView message = page.findViewById(R.id.book_message);
        page.findViewById(R.id.book_proceed).performClick();
        // Proceeding with the fields empty shows the incomplete-address message.
        assertEquals(page.getString(R.string.book_address_incomplete), message.getText());
        int[] fields = {R.id.book_phone, R.id.book_address, R.id.book_city, R.id.book_state, R.id.book_pincode};
        String[] values = {"9876543210", "12 Park Street", "Delhi", "Delhi", "999999"};
        for (int i = 0; i < fields.length; i++) ((EditText) page.findViewById(fields[i])).setText(values[i]);
        page.findViewById(R.id.book_proceed).performClick();
        // The filled address passes, but pincode 999999 is reported as not served.
        Wait.until(() -> message.getText().toString().equals(page.getString(R.string.book_pincode_not_served)));
        ((EditText) page.findViewById(R.id.book_pincode)).setText("110001");
        // With a served pincode, the payment sheet for the bundle opens.
        page.findViewById(R.id.book_proceed).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && sheet().findViewById(R.id.item_title) != null);
        assertEquals("Polity Book Bundle", text(R.id.item_title));
        JsonObject paid = payByCard();
        assertEquals("1", paid.get("is_book_selected").getAsString());
        assertEquals("10", paid.get("itemtype").getAsString());
        // The order is for item type 10 with the book flag at 1, and 1099 is sent as 109900.
        assertEquals(109900, paid.get("amount").getAsLong());
    }

    @Test
    public void aCustomOrderIsPaidThroughFolderCoursesActivity() {
        open("{}");
        // The custom order is handed to the fragment directly, with no tap on the list.
        fragment().onCustomOrderSelected(new CustomOrderModel("101", 10, "Maths Foundation", "499", 1, 0));
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        // The payment is left incomplete, and the toast names the course.
        assertEquals("Payment not completed for Maths Foundation", ShadowToast.getTextOfLatestToast());
        JsonObject order = backend.data.getAsJsonArray("orders").get(0).getAsJsonObject();
        // The server's first order carries the study-material flag set to 1.
        assertEquals("1", order.get("is_studymaterial_selected").getAsString());
    }
}
