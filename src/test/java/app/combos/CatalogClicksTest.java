/*
 * Drives the catalog lists under Robolectric against the fake backend from WithBackend. Each test
 * taps one row and checks where the tap leads: a fragment added by tag, a tab switched, an
 * activity started with certain extras, a dialog shown, or an order written to backend.data.
 * Screens are reached through the Screens helpers (home, drawer) or by building an activity
 * directly. Wait.until covers every list or backend answer that arrives asynchronously. Payment is
 * judged only by its effects: the orders and purchases arrays and the toast that follows.
 */
package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CoursesActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CourseModel;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import adapter.CourseItemAdapter;
import app.Wait;
import app.cache.CourseCategoriesFragment;
import app.dispatch.Screens;
import app.util.AppUtils;

/** The lists whose rows are SharedClickListener (cases 12, 13, 15, 17, 26-28, default). */
public class CatalogClicksTest extends WithBackend {
    @Test
    public void categoryShowsItsCourses() {
        // The home screen is shown with its categories list; tapRow gets the row index together
        // with the label that row is expected to carry.
        MainActivity main = home("categories");
        tapRow(content(main), 0, "Railways");
        // The tap's fragment transaction may still be pending, so queued main-thread work is let
        // through before the fragment manager is searched for the COURSE_CATEGORY2 tag.
        Screens.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2"));
    }

    @Test
    public void categoryChipSwitchesTheTab() {
        CoursesActivity page = drawer(CoursesActivity.class, "courses");
        CourseCategoriesFragment categories = (CourseCategoriesFragment) page.getSupportFragmentManager().findFragmentById(R.id.categories_container);
        // Both the categories and the chip view load after the activity is up; the wait needs at
        // least two categories so that index 1 exists below.
        Wait.until(() -> categories.categories.size() > 1 && page.findViewById(R.id.category_chips) != null);
        String second = categories.categories.get(1);
        // The chip at position 0 is matched against the second category's name, and the pager is
        // then expected on page 1, that category's index in categories.
        tapRow(page.findViewById(R.id.category_chips), 0, second);
        assertEquals(1, ((ViewPager) categories.binding.viewPager).getCurrentItem());
    }

    @Test
    public void comboOnTheCourseListGoesToPaymentAndStaysUnpaid() {
        CourseActivity page = drawer(CourseActivity.class, "course_list");
        tapRow(content(page), 1, "CGL + CHSL combo");
        // The order is written by a network round trip, so the test waits for exactly one order;
        // has() keeps the check from failing before the array exists.
        Wait.until(() -> backend.data.has("orders") && backend.data.getAsJsonArray("orders").size() == 1);
        assertEquals("501", backend.data.getAsJsonArray("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        // The unpaid outcome shows twice: in this toast, and in the purchases array staying empty
        // although an order for item 501 was made.
        Wait.until(() -> "Payment not completed for CGL + CHSL combo".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void comboOnTheHomeDoesNothing() {
        MainActivity main = home("combos");
        tapRow(content(main), 0, "CGL + CHSL combo");
        Screens.idle();
        // The same combo on the home list must neither create an order nor start an activity;
        // has() lets the check pass when no orders array was ever created.
        assertFalse(backend.data.has("orders") && backend.data.getAsJsonArray("orders").size() > 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categorizedCourseOpensTheCategory() {
        MainActivity main = home("combos");
        tapRow(content(main), 2, "SSC CGL");
        // open returns the CategorizedCourseActivity started from main, and the course list is the
        // view found at index 0 in its content.
        RecyclerView courses = Screens.find(content(open(CategorizedCourseActivity.class, main)), 0);
        Wait.until(() -> courses.getAdapter().getItemCount() > 0);
        // Every loaded course must belong to the tapped "SSC CGL" category; the loop would pass on
        // an empty list, which is why the wait above needs at least one item.
        for (CourseModel course : ((CourseItemAdapter) courses.getAdapter()).items) assertEquals("SSC CGL", course.getExamCategory());
    }

    @Test
    public void liveClassPlays() {
        MainActivity main = home("combos");
        tapRow(content(main), 3, "Live maths");
        // A live class that has a video id opens the YouTube player with that id in the videoId
        // extra.
        assertEquals("liveMaths1", open(YoutubePlayer2Activity.class, main).getIntent().getStringExtra("videoId"));
    }

    @Test
    public void liveClassWithoutYoutubeIdPlaysInTheLivePlayer() {
        MainActivity main = home("combos");
        tapRow(content(main), 3, "Maths: percentages");
        LivePlayer1Activity player = open(LivePlayer1Activity.class, main);
        // The comment button becoming shown marks the player as loaded before its text is read.
        Wait.until(() -> player.findViewById(R.id.comment_button).isShown());
        assertEquals("Maths: percentages", Screens.text(player));
    }

    /** The promo popup's notes (flag 11) of category 7: the first one's PDF shows with its save flag ("1": download). */
    @Test
    public void pdfNotesOfTheCategoryShowWithTheirSaveFlag() throws Exception {
        // The first popup is rewritten before the home screen is built, so the popup that appears
        // already has type 11 pointing at category 7.
        JsonObject popup = backend.data.getAsJsonArray("popups").get(0).getAsJsonObject();
        popup.addProperty("type_flag", "11");
        popup.addProperty("item_id", "7");
        // The first note's link becomes a temporary file's URI, giving the viewer a local PDF to
        // open.
        backend.data.getAsJsonArray("pdf_notes").get(0).getAsJsonObject().addProperty("pdf_link",
                File.createTempFile("notes", ".pdf").toURI().toString());
        MainActivity main = Screens.home();
        ((ViewGroup) main.popupDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        PDFNotesDynamicActivity page = open(PDFNotesDynamicActivity.class, main);
        tapRow(content(page), 0, "Algebra notes");
        PdfViewerActivity viewer = open(PdfViewerActivity.class, page);
        // The download button being shown is the sign that the save flag reached the viewer; no
        // further assertion follows.
        Wait.until(() -> viewer.findViewById(R.id.download_pdf).isShown());
    }

    @Test
    public void freeExamListsItsSubjectsWhichOpenTheirClasses() {
        FreeCourseActivity exams = drawer(FreeCourseActivity.class, "free_exams");
        // The exams list is the first child of the content view, and its rows are plain children,
        // so the first one is clicked directly once any has appeared.
        ViewGroup list = (ViewGroup) ((ViewGroup) content(exams)).getChildAt(0);
        Wait.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        FreeCourseActivity exam = open(FreeCourseActivity.class, exams);
        // The same activity class opens again for the single exam, which then lists its subjects.
        assertEquals("SSC CGL", Screens.text(exam));
        tapRow(content(exam), 0, "Quant");
        Intent subject = open(FreeCourseTopicActivity.class, exam).getIntent();
        // Tapping the "Quant" subject hands both the exam id 101 and the subject id s1 to the
        // topic screen.
        assertEquals("101", subject.getStringExtra("examid"));
        assertEquals("s1", subject.getStringExtra("subjectid"));
    }

    @Test
    public void courseDoubtOpens() {
        // The selected course is saved as JSON with commit(), which writes synchronously, before
        // the activity is built.
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"101\", \"course_name\": \"Maths Foundation\"}").commit();
        FolderCourseTabContentsActivity page = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        // Row 4 of the course's tab contents is a doubt; tapping it shows a dialog rather than
        // starting an activity.
        tapRow(content(page), 4, "How is the CGL cut-off set?");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
