/*
 * Checks the course payment page under Robolectric against a local Backend that setUp starts and
 * tearDown closes, with user id 7 written to the user preferences first. Most tests select a
 * course through FolderCourseViewModel, open the page through Drawer and then click the
 * BottomDialogFragment's info, price-details or buy button. They then check the dialogs that open
 * and close, the toasts, and the payment helper's progress dialog. The last test opens the page
 * with no course selected.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.appx.core.activity.CoursePaymentActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Drawer;
import app.Wait;
import app.util.AppUtils;
import backend.Backend;

/** Buying the selected course (BottomDialogFragment, PaymentDialogFragment in CoursePaymentActivity), as user 7. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startFor(app);
        AppUtils.getUserPreferences(app).edit().putString("USER_ID", "7").commit();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The page as the home drawer opens it. */
    private static CoursePaymentActivity open() {
        return Drawer.open("course_payment");
    }

    private BottomDialogFragment openCourse() {
        // The course is selected before open() is called, because the last test shows that a page
        // opened with no selection finishes at once. The price 799, mrp 1199 and price_without_gst
        // 677 come back in the price-details text checked below.
        new FolderCourseViewModel(app).setSelectedCourse(new Gson().fromJson(
                "{\"id\":\"1\",\"course_name\":\"CGL Maths Masterclass\",\"price\":\"799\",\"mrp\":\"1199\",\"price_without_gst\":\"677\"}",
                CourseModel.class));
        // The cast assumes the fragment in fragment_container is a BottomDialogFragment; any other
        // fragment makes it throw ClassCastException.
        return (BottomDialogFragment) open().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void tapAction(Dialog dialog) {
        // Each dialog here is closed through a view with id action_button. In a dialog without
        // one, findViewById returns null and the click throws.
        dialog.findViewById(R.id.action_button).performClick();
    }

    @Test
    public void theInfoDialogClosesByItsButton() {
        BottomDialogFragment fragment = openCourse();
        fragment.getView().findViewById(R.id.info_button).performClick();
        assertTrue(fragment.infoDialog.isShowing());
        tapAction(fragment.infoDialog);
        assertFalse(fragment.infoDialog.isShowing());
    }

    @Test
    public void thePriceDetailsDialogClosesByItsButton() {
        BottomDialogFragment fragment = openCourse();
        fragment.getView().findViewById(R.id.price_details_button).performClick();
        // The price-details dialog is not kept in a field, so the test waits for ShadowDialog's
        // latest dialog to be showing and reads it from there.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Built from the JSON above: price 799 behind a rupee sign, then price_without_gst 677,
        // then mrp 1199, one per line.
        assertEquals("Price: \u20b9799\nWithout GST: 677\nMRP: 1199",
                ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        tapAction(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aConfirmedPurchaseClosesTheDialogAndGoesToTheGatewayUnpaid() {
        BottomDialogFragment fragment = openCourse();
        fragment.getView().findViewById(R.id.buy_button).performClick();
        assertTrue(fragment.confirmDialog.isShowing());
        tapAction(fragment.confirmDialog);
        assertFalse(fragment.confirmDialog.isShowing());
        // The toast arrives asynchronously, so the test waits for it. Its text names the selected
        // course and reports that payment was not completed.
        Wait.until(() -> "Payment not completed for CGL Maths Masterclass".equals(ShadowToast.getTextOfLatestToast()));
        Dialog progress = ((CoursePaymentActivity) fragment.requireActivity()).paymentHelper.dialog;
        // The progress dialog must appear in ShadowDialog's list of shown dialogs and also be
        // hidden now, so it was shown during the gateway step and dismissed afterwards.
        assertTrue(ShadowDialog.getShownDialogs().contains(progress));
        assertFalse(progress.isShowing());
    }

    @Test
    public void withNoCourseSelectedThePageSaysSoAndCloses() {
        // No course is selected in this test, so the page is already finishing when open()
        // returns, and the latest toast is the no_course_selected string.
        assertTrue(open().isFinishing());
        assertEquals(app.getString(R.string.no_course_selected), ShadowToast.getTextOfLatestToast());
    }
}
