/*
 * Buys from the click-dispatched screens. Course lists and course pages go through the upsell
 * sheet to the payment sheet, and one test takes a coupon off the payment total. The cart's
 * payment is left unpaid, and the slider page's order sheet leads to payment. The test-series row
 * opens an offline form, the payment sheet, or only a toast when the option is disabled.
 * buyWithFirstUpsell accepts any CheckoutHost, so one check reads the saved ticks from each
 * activity's sharedpreferences field. A backend started per test serves the lists, prices and
 * purchases the checks read.
 */
package app.dispatch;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.idle;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static app.dispatch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.click.CheckoutHost;
import app.purchase.AppConfig;
import backend.Backend;

/** Buying from the click-dispatched screens: upsells then the payment sheet, the cart, the order sheet, test series. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseClicksTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Ticks the upsell sheet's first item and buys: the ticks are saved, then the course's payment sheet shows. */
    private static void buyWithFirstUpsell(CheckoutHost page, Dialog upSellDialog, String course) {
        View sheet = dialog();
        RecyclerView upsells = sheet.findViewById(R.id.up_sell_recycler);
        // Upsell rows load after the sheet shows, so the tick waits until the recycler has a
        // child.
        Wait.until(() -> upsells.getChildCount() > 0);
        upsells.getChildAt(0).findViewById(R.id.upsell_check).performClick();
        sheet.findViewById(R.id.proceed).performClick();
        idle();
        assertFalse(upSellDialog.isShowing());
        // Proceeding must save the ticks as a one-entry JSON object from a word key to a digit
        // string; the latest dialog is then the payment sheet titled with the course.
        assertTrue(page.sharedpreferences.getString("COURSE_UPSELL_ITEMS", "").matches("\\{\"\\w+\":\"\\d+\"}"));
        assertEquals(course, ((TextView) dialog().findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void courseListBuysWithUpsells() {
        CourseActivity page = drawer(CourseActivity.class, "course_list");
        tapRow(content(page), 0, "SSC CGL Complete Course");
        buyWithFirstUpsell(page, page.upSellDialog, "SSC CGL Complete Course");
    }

    @Test
    public void couponOnThePaymentSheetTakesItsDiscountOff() {
        CourseActivity page = drawer(CourseActivity.class, "course_list");
        tapRow(content(page), 0, "SSC CGL Complete Course");
        // Proceeding with nothing ticked still reaches the payment sheet, whose views the activity
        // keeps in paymentsBinding.
        dialog().findViewById(R.id.proceed).performClick();
        idle();
        ((EditText) page.paymentsBinding.couponInput).setText("FLAT100");
        ((View) page.paymentsBinding.applyCouponButton).performClick();
        // The coupon check answers later, so the total is read only once the coupon result layout
        // becomes visible.
        Wait.until(() -> page.paymentsBinding.couponResultLayout.getVisibility() == View.VISIBLE);
        // With FLAT100 applied, the total shown is ₹ 399.00 in two-decimal form.
        assertEquals("\u20b9 399.00", ((TextView) page.paymentsBinding.totalPrice).getText().toString());
    }

    @Test
    public void categorizedListBuysWithUpsells() {
        CategorizedCourseActivity page = drawer(CategorizedCourseActivity.class, "categorized_courses");
        tapRow(content(page), 0, "CGL Maths Masterclass");
        buyWithFirstUpsell(page, page.upSellDialog, "CGL Maths Masterclass");
    }

    @Test
    public void folderCoursePageBuysWithUpsells() {
        ExampurStyleCourseActivity list = drawer(ExampurStyleCourseActivity.class, "course_folders");
        tapRow(content(list), 0, "English with Extras");
        // The folder list opens the course detail page, and its buy button brings up the upsell
        // sheet.
        FolderCourseDetailActivity page = open(FolderCourseDetailActivity.class, list);
        page.findViewById(R.id.buy_button).performClick();
        buyWithFirstUpsell(page, page.upSellDialog, "English with Extras");
    }

    @Test
    public void cartPaysForItsCourseAndStaysUnpaid() {
        // Tapping the course in the folder list is what later makes the cart list it first.
        tapRow(content(drawer(ExampurStyleCourseActivity.class, "course_folders")), 0, "Maths Foundation");
        NewCartActivity cart = drawer(NewCartActivity.class, "cart");
        assertTrue(text(cart).startsWith("Maths Foundation"));
        ((ViewGroup) ((ViewGroup) content(cart)).getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) dialog()).getChildAt(0).performClick();
        // The second child of the cart row opens the payment dialog, and tapping that dialog's
        // first child must close it.
        assertFalse(cart.paymentDialog.isShowing());
        // The toast appears only after the payment attempt returns, so the test waits for it; no
        // purchase may reach the backend.
        Wait.until(() -> "Payment not completed for Maths Foundation".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void cartWithNothingPickedSaysItIsEmpty() {
        // With nothing picked earlier in the test, the cart's first text is the empty message.
        assertEquals("Your cart is empty", text(drawer(NewCartActivity.class, "cart")));
    }

    @Test
    public void orderSheetBuyTakesTheCourseWithItsMaterialToThePayment() {
        MainActivity main = Screens.home();
        ((ViewGroup) main.popupDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        SliderCourseActivity page = open(SliderCourseActivity.class, main);
        Wait.until(() -> text(page).startsWith("SSC CGL Complete Course"));
        page.findViewById(R.id.buy_button).performClick();
        // The slider page's buy opens an order sheet. That sheet's own buy button leads to payment
        // in purchase mode 1, with the course as the payment title.
        dialog().findViewById(R.id.buy_button).performClick();
        idle();
        assertEquals(1, page.purchaseMode);
        assertEquals("SSC CGL Complete Course", ((TextView) dialog().findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void testSeriesBuyOpensTheOfflineFormOrThePaymentOrNothing() {
        TestSeriesSubjectActivity page = drawer(TestSeriesSubjectActivity.class, "test_series_subjects");
        tapRow(content(page), 0, "SSC CHSL Offline Centre Tests");
        // The offline-centre series opens the offline form titled with it, while the full mock
        // series opens the payment sheet instead.
        assertEquals("SSC CHSL Offline Centre Tests", text(open(OfflineTestFormActivity.class, page)));
        tapRow(content(page), 0, "SSC CGL Full Mock Series");
        assertEquals("SSC CGL Full Mock Series", ((TextView) dialog().findViewById(R.id.item_title)).getText().toString());
        assertTrue(page.paymentsBinding.root.isShown());
        // option_disabled is set in the served configuration, so a new screen is opened and the
        // test waits for AppConfig to report the option disabled before tapping.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString("{\"option_disabled\": \"1\"}"));
        TestSeriesSubjectActivity closed = drawer(TestSeriesSubjectActivity.class, "test_series_subjects");
        Wait.until(AppConfig::isOptionDisabled);
        tapRow(content(closed), 0, "SSC CGL Full Mock Series");
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        // When the option is disabled the tap only shows a toast, so paymentsBinding is never
        // created and stays null.
        assertEquals(null, closed.paymentsBinding);
    }
}
