/*
 * Checks the request-a-call dialogs and the home promo popup. request clicks the screen's call
 * button, types a number into the latest dialog, submits, and returns the latest dialog. Tests
 * then see whether the dialog stayed open while the toast says why. tapPopup rewrites the seeded
 * popup's type flag in the backend data before the home screen is built, then taps the popup and
 * returns the intent it started, so one test can walk every flag.
 */
package app.dispatch;

import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import backend.Backend;

/** The request-a-call dialogs of the course and teacher screens, and the home screen's promo popup. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndPopupClicksTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Requests a call with that number; the dialog. */
    private static Dialog request(Activity page, String number) {
        // Both dialog() calls read the latest dialog, which is the request dialog this click
        // opened.
        page.findViewById(R.id.request_call).performClick();
        ((EditText) dialog().findViewById(R.id.phone_number)).setText(number);
        dialog().findViewById(R.id.submit_phone).performClick();
        // Still showing when the number is rejected, closed when the request is accepted.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void phoneRequestWantsTenDigits() {
        ExampurStyleCourseActivity page = drawer(ExampurStyleCourseActivity.class, "course_folders");
        // An empty number and a five-digit one both keep the dialog open, each with its own toast;
        // only ten digits close it with the success toast.
        assertTrue(request(page, "").isShowing());
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        assertTrue(request(page, "98765").isShowing());
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
        assertFalse(request(page, "9876543210").isShowing());
        assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driveAndTeacherScreensTakeARequest() {
        Activity[] pages = {drawer(GoogleDriveCourseActivity.class, "google_drive_courses"),
                drawer(TeacherDetailsActivity.class, "teacher_details"), drawer(UpTeacherDetailsActivity.class, "up_teacher_details")};
        for (Activity page : pages) {
            // The toast is reset for each page so a success toast left by the previous page cannot
            // pass the check.
            ShadowToast.reset();
            assertFalse(request(page, "9876543210").isShowing());
            assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The home screen with the popup of that flag (and the item, link and tile of the seed's popup); what a tap starts. */
    private Intent tapPopup(String flag) {
        // The backend data is changed before Screens.home(), so the new home screen loads a popup
        // with this flag. The change persists for later calls in the same test.
        JsonObject popup = backend.data.getAsJsonArray("popups").get(0).getAsJsonObject();
        popup.addProperty("type_flag", flag);
        MainActivity main = Screens.home();
        ((ViewGroup) main.popupDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(main.popupDialog.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachPopupFlagOpensItsScreen() {
        // The array index is the flag tried, 0 to 12. Flags 0, 6 and 12 must start nothing, so
        // they hold null, and every other flag must start the class at its index.
        Class<?>[] screens = {null, SliderCourseActivity.class, SliderTestSeriesActivity.class, YoutubePlayer2Activity.class,
                CourseActivity.class, WebViewActivity.class, null, FolderNewCourseDetailActivity.class, StoreActivity.class,
                TestSeriesActivity.class, StudyMaterialActivity.class, PDFNotesDynamicActivity.class, null};
        for (int flag = 0; flag < screens.length; flag++) {
            Intent started = tapPopup(String.valueOf(flag));
            // The message names the failing flag; a missing intent maps to null so it matches the
            // null entries.
            assertEquals("flag " + flag, screens[flag] == null ? null : screens[flag].getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
        // Extras from the seeded popup travel with the intent: flag 1 carries the item id and the
        // link, flag 10 sets onlyBook, and flag 3 carries the title.
        Intent course = tapPopup("1");
        assertEquals("11", course.getStringExtra("id"));
        assertEquals("https://example.com/cgl", course.getStringExtra("url"));
        assertTrue(tapPopup("10").getBooleanExtra("onlyBook", false));
        assertEquals("New SSC CGL batch", tapPopup("3").getStringExtra("title"));
    }

    @Test
    public void popupCoursePageShowsTheCourseOfItsId() {
        Intent intent = tapPopup("7");
        // The course page is built from the exact intent the popup started, so its id must lead to
        // the course the backend shows.
        FolderNewCourseDetailActivity page = org.robolectric.Robolectric.buildActivity(FolderNewCourseDetailActivity.class, intent).setup().get();
        Wait.until(() -> Screens.text(page).startsWith("SSC CGL Complete Course"));
    }

    @Test
    public void popupStorePageShowsTheItemOfItsId() {
        JsonObject popup = backend.data.getAsJsonArray("popups").get(0).getAsJsonObject();
        // The item id is set before the tap so the store intent carries it and the store loads
        // that book, shown with its price.
        popup.addProperty("item_id", "b1");
        StoreActivity store = org.robolectric.Robolectric.buildActivity(StoreActivity.class, tapPopup("8")).setup().get();
        Wait.until(() -> Screens.text(store).equals("SSC CGL Practice Book\n\u20b9 350"));
    }
}
