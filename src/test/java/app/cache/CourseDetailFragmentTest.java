/*
 * Runs the course page end to end under Robolectric against a local Backend that is started before
 * each test and closed after it. Each test calls open, which picks a course row in MainActivity's
 * store list, taps the drawer's course entry and rebuilds the started CourseExploreActivity under
 * a controller the test keeps. The test then checks what the page shows, or what its buy, offer,
 * upsell, payment, free-enrolment and access-request flows leave in preferences, in backend.data
 * or in started intents. The fields page, fragment and controller are set only by open, so every
 * view helper below needs open to have run first.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.google.gson.Gson;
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

import app.Wait;
import app.adapter.CourseAdapter;
import app.util.AppUtils;
import backend.Backend;

/** The course page (CourseDetailFragment in CourseExploreActivity), opened from the store and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailFragmentTest {
    /**
     * Tests read backend.data as JSON, both to change a course before open and to count what the
     * page sent, such as demo_leads, purchases and item_access_requests.
     */
    private Backend backend;
    private CourseExploreActivity page;
    private CourseDetailFragment fragment;
    /**
     * Kept so that tests can drive the page's lifecycle themselves, either pausing and resuming it
     * or destroying it and building it again from the same intent.
     */
    private org.robolectric.android.controller.ActivityController<CourseExploreActivity> controller;

    @Before
    public void startServer() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        backend.close();
    }

    /** Picks the course in the store (its row), then opens the drawer's course page; waits for its FAQs and faculty. */
    private void open(String name) {
        // The store list and the drawer items load asynchronously, so each step below waits before
        // it reads the list it depends on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.courses);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        idle();
        CourseAdapter adapter = (CourseAdapter) list.getAdapter();
        int at = -1;
        // Scans every row and keeps the last one whose name matches. A name that is not in the
        // list leaves at at -1, and the click two steps later then fails.
        for (int i = 0; i < adapter.items.size(); i++) if (name.equals(adapter.items.get(i).getCourseName())) at = i;
        // Scrolling first makes sure the row has a laid-out view holder, because
        // findViewHolderForAdapterPosition returns null for rows that are off screen.
        list.scrollToPosition(at);
        idle();
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Wait.until(() -> !main.drawerItems.isEmpty());
        int entry = -1;
        // Finds the drawer entry whose screen is "course_explore", keeping the last match, and
        // clicks it through the ListView shadow.
        for (int i = 0; i < main.drawerItems.size(); i++) if ("course_explore".equals(main.drawerItems.get(i).getScreen())) entry = i;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(entry);
        // Robolectric only records the started intent. The page is then built from that intent so
        // the test holds its controller and can drive its lifecycle.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(CourseExploreActivity.class, next).setup().visible();
        page = controller.get();
        fragment = (CourseDetailFragment) page.getSupportFragmentManager().findFragmentById(R.id.course_explore_container);
        // Each of the FAQ and faculty sections counts as ready once it has rows or has been
        // hidden. Courses without FAQs or faculty, such as the request-only batch, therefore still
        // get past this wait.
        Wait.until(() -> fragment.getCourse() != null && (fragment.getFaqAdapter().getItemCount() > 0 || gone(R.id.faq_layout))
                && (fragment.getFacultyAdapter().getItemCount() > 0 || gone(R.id.faculty_layout)));
        idle();
    }

    @Test
    public void showsTheCourseTheStoreSelected() {
        open("CGL Maths Masterclass");
        // The counts, dates and prices are the values this course has in the backend data.
        assertEquals("150", text(R.id.ll_count));
        assertEquals("45", text(R.id.dpps_count));
        assertEquals("30", text(R.id.tests_count));
        assertEquals("Starts on 10 Jan 2025", text(R.id.start_time));
        assertEquals("Ends on 31 Dec 2025", text(R.id.end_time));
        Spanned mrp = (Spanned) ((TextView) view(R.id.mrp)).getText();
        assertEquals("1199", mrp.toString());
        // The struck-through MRP carries one StrikethroughSpan over all four characters of "1199".
        assertEquals(1, mrp.getSpans(0, 4, StrikethroughSpan.class).length);
        // The shown discount comes from MRP 1199 and price 799: (1199 − 799) / 1199 is about
        // 33.4%, which appears as "33% off".
        assertEquals("33% off", text(R.id.discount_range));
        assertTrue(text(R.id.course_detail_description).contains("Arithmetic and advanced maths"));
        assertEquals("₹ 799.00", text(R.id.course_detail_price));
        assertEquals("Buy Now", text(R.id.course_detail_buy));
        assertTrue(gone(R.id.free) && gone(R.id.join_now) && !gone(R.id.course_detail_buy));
        // Opening the page posts one demo lead to the backend, and the test waits because the post
        // is asynchronous.
        Wait.until(() -> backend.data.getAsJsonArray("demo_leads").size() == 1);
    }

    @Test
    public void anEmiPriceShowsWithoutItsPrefixBesideTheMrp() {
        // Rewrites this course's price to "EMI - 799" before the page loads it, so the page
        // receives the prefixed form.
        backend.data.getAsJsonArray("courses").forEach(c -> {
            if (c.getAsJsonObject().get("course_name").getAsString().equals("CGL Maths Masterclass")) c.getAsJsonObject().addProperty("price", "EMI - 799");
        });
        open("CGL Maths Masterclass");
        // The discount and the price match the plain 799 case, which shows the page strips the
        // "EMI - " prefix before using the number.
        assertEquals("33% off", text(R.id.discount_range));
        assertEquals("₹ 799.00", text(R.id.course_detail_price));
        click(R.id.course_detail_buy);
        ((RecyclerView) sheet().findViewById(R.id.plans_list)).getChildAt(0).performClick();
        idle();
        ((RecyclerView) sheet().findViewById(R.id.up_sell_recycler)).getChildAt(1).findViewById(R.id.upsell_check).performClick();
        // The total adds the ticked second upsell to the plan: 799 + 149 = 948.
        assertEquals("Total Price : ₹ 948", ((TextView) sheet().findViewById(R.id.final_price)).getText());
    }

    @Test
    public void withoutMrpNeitherStruckPriceNorDiscountShows() {
        open("Reasoning with Workbook");
        assertTrue(gone(R.id.mrp) && gone(R.id.discount_range));
        assertEquals("₹ 399.00", text(R.id.course_detail_price));
        // A course without an end date leaves end_time empty, and one without a demo video hides
        // the video block.
        assertEquals("", text(R.id.end_time));
        assertTrue(gone(R.id.course_detail_video));
    }

    @Test
    public void demoVideoPlaysPausesAndStaysMuted() {
        open("CGL Maths Masterclass");
        assertFalse(gone(R.id.course_detail_video));
        click(R.id.course_detail_video_play);
        assertTrue(fragment.getPlayer().getPlayWhenReady());
        assertTrue(gone(R.id.course_detail_video_play));
        // The pause control lives inside the player view's own controls, so the test reaches it
        // through the fragment's binding.
        fragment.getBinding().playerView.findViewById(R.id.exo_pause).performClick();
        assertFalse(fragment.getPlayer().getPlayWhenReady());
        click(R.id.volume_control);
        assertEquals(0f, fragment.getPlayer().getVolume(), 0f);
        // Muting sets the player's volume to 0 and also stores VIDEO_MUTE in the app preferences.
        assertTrue(AppUtils.getAppPreferences(page).getBoolean("VIDEO_MUTE", false));
        // Pausing and resuming the page must leave the mute in place, so the volume is still 0
        // afterwards.
        controller.pause().resume();
        assertEquals(0f, fragment.getPlayer().getVolume(), 0f);
        click(R.id.volume_control);
        // A second press on volume_control unmutes, bringing the volume back to 1.
        assertEquals(1f, fragment.getPlayer().getVolume(), 0f);
    }

    @Test
    public void faqAnswersOpenAndCloseOnTheirQuestion() {
        open("CGL Maths Masterclass");
        RecyclerView faqs = page.findViewById(R.id.faq_recycler);
        assertEquals(2, faqs.getAdapter().getItemCount());
        TextView question = faqs.getChildAt(0).findViewById(R.id.title_text);
        View answer = faqs.getChildAt(0).findViewById(R.id.expandable_layout);
        assertEquals("Is there a demo class?", question.getText());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        // Index 2 of getCompoundDrawables is the end (right) drawable. Its resource id shows which
        // arrow the question shows.
        assertEquals(R.drawable.ic_arrow_drop_up, shadowOf(question.getCompoundDrawables()[2]).getCreatedFromResId());
        question.performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(R.drawable.ic_arrow_drop_down, shadowOf(question.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void showsTheCoursesFaculty() {
        open("CGL Maths Masterclass");
        RecyclerView faculty = page.findViewById(R.id.faculty_recycler);
        assertEquals(2, faculty.getAdapter().getItemCount());
        assertEquals("R. Sharma", ((TextView) faculty.getChildAt(0).findViewById(R.id.name)).getText());
    }

    @Test
    public void aPickedOfferGoesToThePlansAndIsAppliedOnThePaymentSheet() {
        open("CGL Maths Masterclass");
        RecyclerView offers = page.findViewById(R.id.offers);
        // The offers list fills asynchronously, so the test waits until it is visible and holds
        // both offer rows.
        Wait.until(() -> offers.getVisibility() == View.VISIBLE && offers.getChildCount() == 2);
        offers.getChildAt(0).performClick();
        idle();
        // Picking an offer stores it as JSON under SELECTED_DISCOUNT_MODEL and opens the plans
        // sheet.
        assertEquals("FLAT100", new Gson().fromJson(pref("SELECTED_DISCOUNT_MODEL"), FeaturedDiscountDataModel.class).getCouponCode());
        RecyclerView plans = sheet().findViewById(R.id.plans_list);
        plans.getChildAt(0).performClick();
        idle();
        // Proceeding from the plans opens the payment sheet, where the stored offer's coupon is
        // applied and its message is shown.
        clickInSheet(R.id.proceed);
        TextView message = sheet().findViewById(R.id.coupon_message);
        Wait.until(() -> message.getText().toString().endsWith("Flat 100/- Off"));
    }

    @Test
    public void buyOpensThePlansAndAPlanIsKept() {
        open("CGL Maths Masterclass");
        click(R.id.course_detail_buy);
        RecyclerView plans = sheet().findViewById(R.id.plans_list);
        assertEquals(2, plans.getAdapter().getItemCount());
        // Picks the second of the two plans. That plan's id 8 and its "12 months" model JSON are
        // kept in the preferences.
        plans.getChildAt(1).performClick();
        idle();
        assertEquals("8", pref("COURSE_SELECTED_PRICE_PLAN_ID"));
        assertTrue(pref("COURSE_SELECTED_PRICE_PLAN_MODEL").contains("12 months"));
        // With no upsell ticked, the total is the plan's 799 alone.
        assertEquals("Total Price : ₹ 799", ((TextView) sheet().findViewById(R.id.final_price)).getText());
    }

    @Test
    public void upsellsAddUpAndGoToThePaymentWithTheCourse() {
        open("CGL Maths Masterclass");
        click(R.id.course_detail_buy);
        ((RecyclerView) sheet().findViewById(R.id.plans_list)).getChildAt(0).performClick();
        idle();
        RecyclerView upsells = sheet().findViewById(R.id.up_sell_recycler);
        upsells.getChildAt(1).findViewById(R.id.upsell_check).performClick();
        assertEquals("Total Price : ₹ 948", ((TextView) sheet().findViewById(R.id.final_price)).getText());
        clickInSheet(R.id.proceed);
        // Ticked upsells are stored as a JSON object that maps each upsell id to its price, here
        // id 42 at 149.
        assertEquals("{\"42\":\"149\"}", pref("COURSE_UPSELL_ITEMS"));
        assertEquals("CGL Maths Masterclass", ((TextView) sheet().findViewById(R.id.item_title)).getText());
        // The order carries the course's own id, "1", while the upsells travel in the preference
        // above.
        assertEquals("1", fragment.customPaymentViewModel.getCurrentOrderModel().getItemId());
    }

    @Test
    public void aReopenedUpsellSheetCarriesNoEarlierTicks() {
        open("CGL Maths Masterclass");
        // On the first pass the test ticks the first upsell and on the second pass it ticks none.
        // Each pass proceeds and then dismisses the payment sheet so that the next buy opens fresh
        // sheets.
        for (int pass = 0; pass < 2; pass++) {
            click(R.id.course_detail_buy);
            ((RecyclerView) sheet().findViewById(R.id.plans_list)).getChildAt(0).performClick();
            idle();
            if (pass == 0) ((RecyclerView) sheet().findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.upsell_check).performClick();
            clickInSheet(R.id.proceed);
            ShadowDialog.getLatestDialog().dismiss();
            idle();
        }
        // After the second pass the stored upsells are empty, so the tick from the first pass did
        // not carry over.
        assertEquals("{}", pref("COURSE_UPSELL_ITEMS"));
    }

    @Test
    public void studyMaterialIsOfferedAndBoughtWithTheCourse() {
        open("Reasoning with Workbook");
        click(R.id.course_detail_buy);
        // For this course, buy first offers its study material at 180 instead of the plans.
        assertEquals("Reasoning Workbook", ((TextView) sheet().findViewById(R.id.title_text)).getText());
        assertEquals("180", ((TextView) sheet().findViewById(R.id.discount_price_text)).getText());
        clickInSheet(R.id.buy_button);
        // Buying the material marks the order with study material selected = 1 and moves on to the
        // payment sheet.
        assertEquals(1, fragment.customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        assertNotNull(sheet().findViewById(R.id.razorpay_layout));
    }

    @Test
    public void theBookIsOrderedThroughTheBookOrderForm() {
        open("GK with Printed Book");
        click(R.id.course_detail_buy);
        assertEquals("GK Handbook", ((TextView) sheet().findViewById(R.id.title_text)).getText());
        clickInSheet(R.id.buy_button);
        // For a course with a printed book, buying it starts BookOrderDetailActivity with the
        // course (id 5) and frompaid "1" instead of the payment sheet.
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5", ((CourseModel) order.getSerializableExtra("courseModel")).getId());
        assertEquals("1", order.getStringExtra("frompaid"));
        assertEquals(1, fragment.getBookOrderFlag());
    }

    @Test
    public void thePaymentSheetPaysNothingWithoutThePayment() {
        open("Reasoning with Workbook");
        click(R.id.course_detail_buy);
        // Skipping the material leaves study material selected at 0.
        clickInSheet(R.id.skip_button);
        assertEquals(0, fragment.customPaymentViewModel.getCurrentOrderModel().isStudyMaterialSelected());
        clickInSheet(R.id.razorpay_layout);
        // Tapping the payment option without a completed payment shows a "Payment not completed"
        // toast, and no purchase reaches the backend.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Payment not completed"));
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void aCouponIsAppliedOnThePaymentSheet() {
        open("Reasoning with Workbook");
        click(R.id.course_detail_buy);
        clickInSheet(R.id.skip_button);
        ((EditText) sheet().findViewById(R.id.coupon_text)).setText("SAVE10");
        clickInSheet(R.id.submit_coupon);
        TextView message = sheet().findViewById(R.id.coupon_message);
        // Applying the coupon is a server round trip, so the test waits for the message before
        // reading the discount row.
        Wait.until(() -> message.getText().toString().endsWith("10% Off"));
        assertEquals("₹ 40.00", ((TextView) sheet().findViewById(R.id.discount_value)).getText().toString());
    }

    @Test
    public void aFreeCourseIsEnrolledAtNoCost() {
        open("Free English Grammar");
        assertTrue(gone(R.id.course_detail_buy) && gone(R.id.course_detail_price) && gone(R.id.join_now));
        // A free course shows only the free button. Tapping it records one purchase, finishes the
        // page and toasts the transaction_successful text.
        click(R.id.free);
        Wait.until(() -> backend.data.getAsJsonArray("purchases").size() == 1);
        Wait.until(page::isFinishing);
        assertEquals(page.getString(R.string.transaction_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestOnlyCourseAsksForAccessOnce() {
        open("Interview Guidance Batch");
        // A request-only course hides both buy and free, and has no FAQs or faculty.
        assertTrue(gone(R.id.course_detail_buy) && gone(R.id.free) && gone(R.id.faq_layout) && gone(R.id.faculty_layout));
        assertEquals("Request Access", text(R.id.join_now));
        click(R.id.join_now);
        // The button's text changes only after the request reaches the backend. After that exactly
        // one request is stored and the button is disabled.
        Wait.until(() -> "Access Requested".equals(text(R.id.join_now)));
        assertEquals(1, backend.data.getAsJsonArray("item_access_requests").size());
        assertFalse(view(R.id.join_now).isEnabled());
        // Going through the whole store-and-drawer path again must still show the request as made.
        open("Interview Guidance Batch");
        assertEquals("Access Requested", text(R.id.join_now));
        assertFalse(view(R.id.join_now).isEnabled());
    }

    @Test
    public void aReopenedPageKeepsTheAccessRequested() {
        open("Interview Guidance Batch");
        click(R.id.join_now);
        Wait.until(() -> "Access Requested".equals(text(R.id.join_now)));
        // Destroys the page and builds a new one from the same intent, so the request state has to
        // come from somewhere other than the destroyed instance.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(CourseExploreActivity.class, page.getIntent()).setup().visible();
        page = controller.get();
        idle();
        assertEquals("Access Requested", text(R.id.join_now));
        assertFalse(view(R.id.join_now).isEnabled());
    }

    @Test
    public void theBuyBarShowsOnScrolling() {
        open("CGL Maths Masterclass");
        // The bottom buy bar stays hidden until the scroll view is scrolled, here down by 300 px.
        assertTrue(gone(R.id.bottom_layout));
        fragment.getBinding().scrollView.scrollTo(0, 300);
        idle();
        assertFalse(gone(R.id.bottom_layout));
    }

    @Test
    public void aPageShorterThanTheScreenShowsTheBuyBarUnscrolled() {
        open("Interview Guidance Batch");
        // When the content is shorter than the screen there is nothing to scroll, so the bar's
        // button has to be shown from the start.
        assertTrue(view(R.id.join_now).isShown());
    }

    @Test
    public void upLeavesForHome() {
        open("Free English Grammar");
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs main-looper work that falls due within 100 ms of simulated time, such as posted clicks
     * and bindings.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View view(int id) {
        return page.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean gone(int id) {
        return view(id).getVisibility() == View.GONE;
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Returns the content view of the most recently shown dialog, which is the bottom sheet opened
     * last. After a new sheet opens, views taken from an earlier call belong to the old one.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    private static void clickInSheet(int id) {
        sheet().findViewById(id).performClick();
        idle();
    }

    /**
     * Reads a string from the app preferences, or null if it is not set.
     */
    private static String pref(String key) {
        return AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }
}
