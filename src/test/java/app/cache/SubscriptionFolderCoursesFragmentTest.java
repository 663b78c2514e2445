/*
 * Checks the course store list inside MainActivity against a Backend that is started and closed
 * around each test. Tests start the activity and wait for the list to fill or for the no-data
 * layout to show. They then find rows by course name, click them, and check started intents,
 * toasts, and the bottom sheets reached through ShadowDialog's latest dialog. They also check
 * values written to the app preferences. The helpers row, buy, fragment and started rely on the
 * activity field set by start(), so they work only after start() has run in the same test. setPref
 * calls made before a click change which branch the fragment takes.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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

import app.Wait;
import app.adapter.CourseAdapter;
import app.util.AppUtils;
import backend.Backend;

/** The course store (SubscriptionFolderCoursesFragment) in MainActivity, over the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFolderCoursesFragmentTest {
    private Backend backend;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        backend.close();
    }

    private RecyclerView start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.courses);
        // The wait ends either on a non-empty adapter or on a visible no_data_layout, so start()
        // also returns for an empty catalogue. The idle afterwards lets the list lay out its first
        // rows.
        Wait.until(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.no_data_layout).isShown());
        idle();
        return list;
    }

    /** The row of the course, scrolled into view. */
    private View row(RecyclerView list, String name) {
        CourseAdapter adapter = (CourseAdapter) list.getAdapter();
        // Searches adapter.items rather than the laid-out children, because a RecyclerView binds
        // only rows near its viewport. Scrolling to the position and idling makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (name.equals(adapter.items.get(i).getCourseName())) {
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A missing course name fails here with a clear message instead of a NullPointerException
        // later on.
        throw new AssertionError("no row " + name);
    }

    private void buy(String name) {
        // buy() calls start() itself, so a test that calls buy() must not call start() first.
        // Otherwise a second MainActivity would replace the activity field.
        row(start(), name).findViewById(R.id.buy_button).performClick();
        idle();
    }

    /** Lets the main looper run a few frames (layout of lists and sheets). */
    private static void idle() {
        // Moves the paused main looper's clock forward by 100 ms, which runs posted tasks and any
        // delayed ones that fall due; a click by itself does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View sheet() {
        // Each sheet helper reads the most recently created dialog, so once one sheet replaces
        // another, the helpers see the new one.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    private static String text(int id) {
        return ((TextView) sheet().findViewById(id)).getText().toString();
    }

    private static void click(int id) {
        sheet().findViewById(id).performClick();
        idle();
    }

    private static void setPref(String key, String value) {
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    private SubscriptionFolderCoursesFragment fragment() {
        return (SubscriptionFolderCoursesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String pageText(android.app.Activity page) {
        // Assumes the first content child, or the first child inside a scroll view's inner group,
        // is a TextView holding the page's text. Any other layout makes the cast below throw.
        android.view.View first = ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // the contents page lists the course's contents under its text, in a scroll view
        if (first instanceof android.widget.ScrollView) first = ((android.view.ViewGroup) ((android.view.ViewGroup) first).getChildAt(0)).getChildAt(0);
        return ((TextView) first).getText().toString();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts. It returns null when nothing has been started since the previous
        // call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheFolderWiseSubscriptionCoursesWithBuyForTheOnesNotBought() {
        // Adds a purchase with userid -1, item type 10 and item id 12 to the backend data before
        // start(), so the list request sees it.
        backend.data.getAsJsonArray("purchases").add(JsonParser.parseString("{\"userid\": \"-1\", \"itemtype\": \"10\", \"itemid\": \"12\"}"));
        RecyclerView list = start();
        // Nine rows are expected from the backend's course data.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, "SSC CHSL Crash Course").findViewById(R.id.buy_button).getVisibility());
        assertEquals(View.VISIBLE, row(list, "SSC GD Constable Course").findViewById(R.id.buy_button).getVisibility());
        // The price is shown as a rupee sign, a space and the whole-number price.
        assertEquals("₹ 499", ((TextView) row(list, "SSC CGL Complete Course").findViewById(R.id.course_price)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void showsNoDataWhenThereAreNoCourses() {
        // Replacing the courses array with an empty one before start() means start() returns
        // through the no-data branch of its wait.
        backend.data.add("courses", new JsonArray());
        start();
        assertTrue(activity.findViewById(R.id.no_data_layout).isShown());
        assertEquals("No Data", ((TextView) activity.findViewById(R.id.no_data_text)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.courses).getVisibility());
    }

    @Test
    public void opensTheSelectedCoursesDetailsAndTabs() {
        RecyclerView list = start();
        row(list, "SSC CHSL Crash Course").performClick();
        // The row click only records an intent. Replaying that intent in a new Robolectric
        // activity checks the title and the description the detail page builds from it.
        Intent detail = started();
        assertEquals(FolderCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        FolderCourseDetailActivity page = Robolectric.buildActivity(FolderCourseDetailActivity.class, detail).setup().get();
        assertEquals("SSC CHSL Crash Course", page.getTitle());
        assertTrue(pageText(page).contains("Eight weeks of CHSL revision."));
        row(list, "SSC MTS Foundation").findViewById(R.id.contents_button).performClick();
        Intent tabs = started();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), tabs.getComponent().getClassName());
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, tabs).setup().get();
        assertEquals("SSC MTS Foundation", contents.getTitle());
        assertTrue(pageText(contents).contains("Videos: 30"));
    }

    @Test
    public void newUiListOpensTheExplorePageAndTabContents() {
        // With new_ui set to 1 in CONFIGURATION before start(), the rows show a struck-through
        // MRP, and a card click starts FolderCourseExploreActivity instead of the detail page.
        setPref("CONFIGURATION", "{\"app_config\": {\"new_ui\": \"1\"}}");
        RecyclerView list = start();
        View card = row(list, "SSC CGL Complete Course");
        TextView mrp = card.findViewById(R.id.course_mrp);
        assertEquals("₹ 999", mrp.getText());
        // The strike-through is checked through the TextView's paint flags, not through spans.
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        card.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), started().getComponent().getClassName());
        card.findViewById(R.id.contents_button).performClick();
        Intent tabs = started();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("SSC CGL Complete Course",
                Robolectric.buildActivity(FolderCourseTabContentsActivity.class, tabs).setup().get().getTitle());
    }

    @Test
    public void aadhaarGateSendsAnUnverifiedUserToVerification() {
        // Status 0 with no aadhar_image makes the buy click toast that verification is mandatory
        // and start AadharActivity.
        setPref("USER_DETAILS", "{\"aadhar_status\": 0}");
        buy("SSC GD Constable Course");
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        assertEquals(AadharActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aadhaarGateBranches() {
        RecyclerView list = start();
        View buy = row(list, "SSC GD Constable Course").findViewById(R.id.buy_button);
        buy.performClick();
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        setPref("USER_DETAILS", "{\"aadhar_image\": \"a.jpg\", \"aadhar_status\": 0}");
        buy.performClick();
        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        setPref("USER_DETAILS", "{\"aadhar_image\": \"a.jpg\", \"aadhar_status\": 2}");
        // ShadowToast keeps the last toast it saw, so it is reset here. That lets the null check
        // below prove status 2 shows no toast.
        ShadowToast.reset();
        buy.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(started());
        setPref("USER_DETAILS", "{\"aadhar_image\": \"a.jpg\", \"aadhar_status\": 1}");
        buy.performClick();
        assertEquals("SSC GD Constable Course", text(R.id.item_title));
    }

    @Test
    public void choosingAPlanKeepsItThenOffersTheUpsells() {
        buy("SSC CGL Complete Course");
        RecyclerView plans = sheet().findViewById(R.id.plans_list);
        assertEquals(2, plans.getAdapter().getItemCount());
        Dialog plansSheet = ShadowDialog.getLatestDialog();
        // Tapping the second of the two plans closes the plans sheet, stores that plan's JSON (12
        // months) and its id 2 in the app preferences, and opens the upsell sheet.
        plans.getChildAt(1).performClick();
        assertFalse(plansSheet.isShowing());
        String plan = AppUtils.getAppPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null);
        assertTrue(plan, plan.contains("\"name\":\"12 months\""));
        assertEquals("2", AppUtils.getAppPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        assertNotNull(sheet().findViewById(R.id.up_sell_recycler));
    }

    @Test
    public void upsellSheetKeepsARunningTotalThenPays() {
        buy("SSC CGL Complete Course");
        ((RecyclerView) sheet().findViewById(R.id.plans_list)).getChildAt(0).performClick();
        idle();
        // Worked totals: the first plan gives 499. Ticking the first upsell adds 100, giving 599.
        // Ticking the second adds 150, giving 749. Unticking the first removes 100, giving 649.
        // After proceed, only the second item is left in upSellSelectedItems, with id 32 and price
        // 150.
        assertEquals("Total Price : ₹ 499", text(R.id.final_price));
        RecyclerView items = sheet().findViewById(R.id.up_sell_recycler);
        CheckBox tests = items.getChildAt(0).findViewById(R.id.upsell_check), notes = items.getChildAt(1).findViewById(R.id.upsell_check);
        tests.performClick();
        assertEquals("Total Price : ₹ 599", text(R.id.final_price));
        notes.performClick();
        assertEquals("Total Price : ₹ 749", text(R.id.final_price));
        tests.performClick();
        assertEquals("Total Price : ₹ 649", text(R.id.final_price));
        click(R.id.proceed);
        assertEquals("SSC CGL Complete Course", text(R.id.item_title));
        assertEquals("150", fragment().upSellSelectedItems.get("32"));
        assertEquals(1, fragment().upSellSelectedItems.size());
    }

    @Test
    public void studyMaterialCanBeAddedBeforePaying() {
        buy("SSC CHSL Crash Course");
        // The CHSL course first offers a study material sheet: list price 400 struck through and
        // discount price 250. Buying it sets selected mode 1 and moves on to the payment sheet.
        assertEquals("CHSL Practice Book", text(R.id.title_text));
        TextView price = sheet().findViewById(R.id.price_text);
        assertEquals("400", price.getText());
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("250", text(R.id.discount_price_text));
        click(R.id.buy_button);
        assertEquals(1, fragment().getSelectedMode());
        assertEquals("SSC CHSL Crash Course", text(R.id.item_title));
    }

    @Test
    public void playBillingPaymentStaysUnpaid() {
        buy("SSC MTS Foundation");
        // MTS Foundation goes straight to the payment sheet in mode 1 at ₹ 149.00 with the
        // Razorpay option hidden. Tapping Play Billing closes the sheet, toasts that payment is
        // not completed, and starts no activity.
        assertEquals(1, fragment().getSelectedMode());
        assertEquals("₹ 149.00", text(R.id.original_price));
        assertEquals(View.GONE, sheet().findViewById(R.id.razorpay_layout).getVisibility());
        Dialog payment = ShadowDialog.getLatestDialog();
        click(R.id.play_billing_layout);
        assertFalse(payment.isShowing());
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void customOrderIsPaidThroughMainActivity() {
        start();
        // Builds the order directly: id 11, item type 10, the CGL course name and price 499. The
        // unfinished payment comes back as a toast naming that course.
        fragment().onCustomOrderSelected(new CustomOrderModel("11", 10, "SSC CGL Complete Course", "499", 0, 0));
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment not completed for SSC CGL Complete Course", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planAndPriceRules() {
        start();
        Gson gson = new Gson();
        // With option_disabled set, any course click only toasts. CONFIGURATION is then set to {}
        // so the next two clicks reach the price rules. Price -1 on an unpaid course is rejected
        // as invalid. Price -1 on a paid course opens the payment sheet and stores plan id -1.
        setPref("CONFIGURATION", "{\"app_config\": {\"option_disabled\": \"1\"}}");
        fragment().onCourseClicked(gson.fromJson("{\"price\": \"499\"}", CourseModel.class));
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        setPref("CONFIGURATION", "{}");
        fragment().onCourseClicked(gson.fromJson("{\"price\": \"-1\", \"is_paid\": \"0\"}", CourseModel.class));
        assertEquals(activity.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());
        fragment().onCourseClicked(gson.fromJson("{\"course_name\": \"Bought\", \"price\": \"-1\", \"is_paid\": \"1\"}", CourseModel.class));
        assertEquals("Bought", text(R.id.item_title));
        assertEquals("-1", AppUtils.getAppPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
    }

    @Test
    public void aPurchaseDoesNotCarryThePreviousOnesChoices() {
        // The first purchase picks a plan and one upsell, then proceeds. The second purchase, of
        // the CHSL course, must start with an empty upsell map. A later plain click must bring the
        // selected mode from 1 back to 0.
        buy("SSC CGL Complete Course");
        ((RecyclerView) sheet().findViewById(R.id.plans_list)).getChildAt(0).performClick();
        idle();
        ((RecyclerView) sheet().findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.upsell_check).performClick();
        click(R.id.proceed);
        // The list is taken from the existing activity rather than from start(), so the second
        // purchase runs in the same fragment that holds the first purchase's choices.
        row(activity.findViewById(R.id.courses), "SSC CHSL Crash Course").findViewById(R.id.buy_button).performClick();
        click(R.id.buy_button);
        assertTrue(fragment().upSellSelectedItems.isEmpty());
        fragment().onCourseClicked(new Gson().fromJson("{\"price\": \"99\"}", CourseModel.class));
        assertEquals(0, fragment().getSelectedMode());
    }
}
