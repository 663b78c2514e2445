/*
 * Runs the same buy path on each course screen whose upsell sheet leads to payment: a drawer
 * screen, the home combos list, a course page or a slider page. Each test picks a course there.
 * buyWithFirstUpsell then waits for the sheet's upsell rows, ticks the first, checks that the
 * shown total grew by that row's discounted price, and proceeds to the payment sheet. WithBackend
 * starts a backend for each test, so rows, titles and prices come from its seeded data.
 */
package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.idle;
import static app.dispatch.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.Wait;
import app.dispatch.Screens;

/** The upsell sheets whose buy is SharedClickListener (cases 2-8): a tick adds to the total, ticks saved, then the payment sheet. */
public class UpsellBuysTest extends WithBackend {
    /**
     * Keeps only the digits of the view's text and parses them, so "Total Price : ₹ 499" gives
     * 499; text with no digits makes parseInt throw NumberFormatException.
     */
    private static int number(TextView view) {
        return Integer.parseInt(view.getText().toString().replaceAll("\\D", ""));
    }

    private static void buyWithFirstUpsell(SharedPreferences preferences, Dialog upSellDialog, String title) {
        View sheet = dialog();
        RecyclerView upsells = sheet.findViewById(R.id.up_sell_recycler);
        // Upsell rows arrive after the sheet shows, so no row is read until the recycler holds at
        // least one child.
        Wait.until(() -> upsells.getChildCount() > 0);
        TextView total = sheet.findViewById(R.id.final_price), upsell = upsells.getChildAt(0).findViewById(R.id.upsell_discount_price);
        // The expected sum is taken before the tick, e.g. a total of 499 and an upsell at 99 make
        // the expected text after the click "Total Price : ₹ 598".
        int sum = number(total) + number(upsell);
        upsells.getChildAt(0).findViewById(R.id.upsell_check).performClick();
        assertEquals("Total Price : \u20b9 " + sum, total.getText().toString());
        sheet.findViewById(R.id.proceed).performClick();
        // Lets posted main-looper work run for 100 ms of simulated time, so the upsell dialog has
        // closed and the payment sheet is the latest dialog before the checks.
        idle();
        assertFalse(upSellDialog.isShowing());
        // The ticks must be saved as a one-entry JSON object from a word key to a digit string,
        // e.g. {"u1":"99"}.
        assertTrue(preferences.getString("COURSE_UPSELL_ITEMS", "").matches("\\{\"\\w+\":\"\\d+\"}"));
        assertEquals(title, ((TextView) dialog().findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void exampurCourseText() {
        ExampurStyleCourseActivity page = drawer(ExampurStyleCourseActivity.class, "course_folders");
        // The row is searched in the second RecyclerView found in the screen's view tree (index
        // 1), not the first.
        tapRow(content(page), 1, "English with Extras");
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "English with Extras");
    }

    @Test
    public void fitAppSliderPaysCoursePlusUpsells() {
        FitAppSliderCourseActivity page = drawer(FitAppSliderCourseActivity.class, "fit_app_courses");
        tapRow(content(page), 0, "SSC CGL Complete Course");
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "SSC CGL Complete Course");
        // The expected payment total is rebuilt from the activity's own state, e.g. a course price
        // of 499 plus a first saved upsell of 99 gives 599. The payment sheet's total text only
        // has to contain that number.
        int sum = Integer.parseInt(page.selectedCourse.getPrice()) + Integer.parseInt(page.upSellSelectedItems.valueAt(0));
        assertTrue(((TextView) dialog().findViewById(R.id.total_price)).getText().toString().contains(String.valueOf(sum)));
    }

    @Test
    public void folderLevelCourses() {
        FolderLevelCoursesActivity page = drawer(FolderLevelCoursesActivity.class, "folder_level_courses");
        tapRow(content(page), 0, "SSC CGL Complete Course");
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "SSC CGL Complete Course");
    }

    @Test
    public void linkedCourses() {
        LinkedCourseActivity page = drawer(LinkedCourseActivity.class, "linked_courses");
        tapRow(content(page), 0, "SSC CGL Complete Course");
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "SSC CGL Complete Course");
    }

    @Test
    public void coursePageBuy() {
        // The course page is built directly from an intent with id "1" instead of through the
        // drawer.
        FolderNewCourseDetailActivity page = Robolectric.buildActivity(FolderNewCourseDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The buy button gets its listener only once the page is ready, so a click before that
        // would do nothing.
        Wait.until(() -> page.findViewById(R.id.buy_button).hasOnClickListeners());
        page.findViewById(R.id.buy_button).performClick();
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "CGL Maths Masterclass");
    }

    @Test
    public void homeCombosCourse() {
        // home("combos") switches MainActivity's own content, so the list is looked up in the home
        // screen and not in a started activity.
        MainActivity main = home("combos");
        tapRow(content(main), 1, "SSC CGL Complete Course");
        buyWithFirstUpsell(main.sharedPreferences, main.upSellDialog, "SSC CGL Complete Course");
    }

    @Test
    public void sliderAddOns() {
        SliderCourseActivity page = Robolectric.buildActivity(SliderCourseActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The add-ons button is tapped only once the page's first text shows the course title,
        // i.e. after the course has loaded.
        Wait.until(() -> Screens.text(page).startsWith("CGL Maths Masterclass"));
        page.findViewById(R.id.add_ons_button).performClick();
        buyWithFirstUpsell(page.sharedPreferences, page.upSellDialog, "CGL Maths Masterclass");
    }
}
