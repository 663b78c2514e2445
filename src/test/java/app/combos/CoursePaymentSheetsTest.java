/*
 * Exercises two payment sheets. Counselling's payment row creates an order at the item's price. A
 * Google Drive course shows a payment sheet with a coupon flow, or opens the course's link
 * directly when backend.data already holds a purchase for it. tapDriveCourse is the shared path in
 * for the drive tests: it taps the "SSC GD" category, then the course row inside the category
 * fragment. Outcomes are read from the orders and purchases arrays, the activity's dialog fields
 * and the latest toast.
 */
package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.idle;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.util.AppUtils;

/** Counselling's payment sheet (SharedClickListener 14); drive courses, bought or not (SharedClickListener 25). */
public class CoursePaymentSheetsTest extends WithBackend {
    private GoogleDriveCourseActivity tapDriveCourse() {
        GoogleDriveCourseActivity drive = drawer(GoogleDriveCourseActivity.class, "google_drive_courses");
        tapRow(content(drive), 0, "SSC GD");
        idle();
        // The category fragment is found by tag; idle() above lets its transaction run first, so
        // the lookup does not return null and requireView has a view to give.
        tapRow(drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").requireView(), 0, "GD Drive Course");
        return drive;
    }

    /** Every text the sheet shows says something, and every row it offers acts. */
    private static void eachShownViewDoesSomething(View view) {
        // Hidden views and their whole subtrees are skipped, and so are edit fields, which may be
        // empty.
        if (view.getVisibility() != View.VISIBLE || view instanceof EditText) return;
        if (view.isClickable()) assertTrue(view.hasOnClickListeners());
        if (view instanceof TextView) assertTrue(((TextView) view).getText().length() > 0);
        // The recursion descends into every visible group, so one call on a container checks the
        // whole visible tree under it.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) eachShownViewDoesSomething(((ViewGroup) view).getChildAt(i));
    }

    @Test
    public void counsellingIsOrderedAtItsPrice() {
        CounsellingActivity page = drawer(CounsellingActivity.class, "counselling");
        tapRow(content(page), 0, "Career counselling");
        assertEquals("Career counselling", ((TextView) dialog().findViewById(R.id.item_title)).getText().toString());
        dialog().findViewById(R.id.razorpay_layout).performClick();
        Wait.until(() -> backend.data.getAsJsonArray("orders").size() == 1);
        // getAsInt also parses a number stored as a string, so the amount 19900 matches whether
        // the backend wrote it as a number or as text.
        assertEquals(19900, backend.data.getAsJsonArray("orders").get(0).getAsJsonObject().get("amount").getAsInt());
    }

    @Test
    public void unboughtDriveCourseTakesACouponThenPaysAndStaysUnpaid() {
        GoogleDriveCourseActivity drive = tapDriveCourse();
        assertTrue(drive.paymentDialog.isShowing());
        // Checking from the payment row's parent covers that row and every view beside it in the
        // sheet.
        eachShownViewDoesSomething((View) drive.paymentDialog.findViewById(R.id.razorpay_layout).getParent());
        assertEquals(6, drive.itemType);
        // The coupon field appears only after the apply-coupon text is tapped; the test then waits
        // for the server's success message before paying.
        drive.applyCouponText.performClick();
        assertEquals(View.VISIBLE, drive.couponLayout.getVisibility());
        ((EditText) drive.couponEditText).setText("FLAT100");
        drive.submitCouponLayout.performClick();
        Wait.until(() -> "Coupon applied successfully".contentEquals(drive.couponMessageText.getText()));
        drive.paymentDialog.findViewById(R.id.razorpay_layout).performClick();
        // The sheet is dismissed on the tap itself, before the order request returns, so it is
        // checked closed before the orders array is awaited.
        assertFalse(drive.paymentDialog.isShowing());
        Wait.until(() -> backend.data.has("orders") && backend.data.getAsJsonArray("orders").size() == 1);
        // The order carries item id 301, this drive course, and no purchase is recorded since
        // payment is never completed.
        assertEquals("301", backend.data.getAsJsonArray("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        Wait.until(() -> "Payment not completed for GD Drive Course".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void boughtDriveCourseOpens() {
        // A purchase of item 301 by user "-1" is seeded before the tap, so the course counts as
        // bought.
        backend.data.getAsJsonArray("purchases").add(JsonParser.parseString("{\"userid\": \"-1\", \"itemtype\": \"1\", \"itemid\": \"301\"}"));
        GoogleDriveCourseActivity drive = tapDriveCourse();
        // The link screen starts asynchronously after the tap, hence the wait for a started
        // activity.
        Wait.until(() -> shadowOf(drive).peekNextStartedActivity() != null);
        assertEquals("https://drive.example.com/gd", open(WebViewActivity.class, drive).getIntent().getStringExtra("url"));
        // For a bought course no payment dialog is ever made, so the field stays null.
        assertNull(drive.paymentDialog);
    }

    @Test
    public void teachersDriveCourseSheetWithoutCouponsWhenDisabled() {
        // With DISCOUNT_ENABLED set to "0" in preferences, the teacher page's sheet must hide the
        // apply-coupon entry.
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("DISCOUNT_ENABLED", "0").commit();
        TeacherDetailsActivity teacher = drawer(TeacherDetailsActivity.class, "teacher_details");
        tapRow(content(teacher), 0, "GD Drive Course");
        assertTrue(teacher.paymentDialog.isShowing());
        assertEquals(View.GONE, teacher.applyCouponText.getVisibility());
    }
}
