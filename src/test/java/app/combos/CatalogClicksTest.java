package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.find;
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

import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CoursesActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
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

import app.Wait;
import app.cache.CourseCategoriesFragment;
import app.dispatch.Screens;
import app.util.AppUtils;
import backend.Backend;

/** The lists whose rows are b_2: categories, category chips, combos, categorized courses, live classes, notes, exams, doubts. */
@RunWith(RobolectricTestRunner.class)
public class CatalogClicksTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    private static MainActivity homeCombos() {
        MainActivity main = Screens.home();
        Home.open(main, "combos");
        return main;
    }

    @Test
    public void categoryShowsItsCourses() {
        MainActivity main = Screens.home();
        Home.open(main, "categories");
        tapRow(content(main), 0, "Railways");
        Screens.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2"));
    }

    @Test
    public void categoryChipSwitchesTheTab() {
        CoursesActivity page = drawer(CoursesActivity.class, "courses");
        CourseCategoriesFragment categories = (CourseCategoriesFragment) page.getSupportFragmentManager().findFragmentById(R.id.categories_container);
        Wait.until(() -> categories.categories.size() > 1 && page.findViewById(R.id.category_chips) != null);
        String second = categories.categories.get(1);
        tapRow(page.findViewById(R.id.category_chips), 0, second);
        assertEquals(1, ((ViewPager) categories.binding.viewPager).getCurrentItem());
    }

    @Test
    public void comboOnTheCourseListGoesToPaymentAndStaysUnpaid() {
        CourseActivity page = drawer(CourseActivity.class, "course_list");
        tapRow(content(page), 1, "CGL + CHSL combo");
        Wait.until(() -> backend.data.has("orders") && backend.data.getAsJsonArray("orders").size() == 1);
        assertEquals("501", backend.data.getAsJsonArray("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, backend.data.getAsJsonArray("purchases").size());
    }

    @Test
    public void comboOnTheHomeDoesNothing() {
        MainActivity main = homeCombos();
        tapRow(content(main), 0, "CGL + CHSL combo");
        Screens.idle();
        assertFalse(backend.data.has("orders") && backend.data.getAsJsonArray("orders").size() > 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categorizedCourseOpensTheCategory() {
        MainActivity main = homeCombos();
        tapRow(content(main), 2, "SSC CGL");
        assertEquals("SSC CGL", open(CategorizedCourseActivity.class, main).getIntent().getStringExtra("category"));
    }

    @Test
    public void liveClassPlays() {
        MainActivity main = homeCombos();
        tapRow(content(main), 3, "Live maths");
        assertEquals("liveMaths1", open(YoutubePlayer2Activity.class, main).getIntent().getStringExtra("videoId"));
    }

    @Test
    public void pdfNotesOfTheCategoryOpen() {
        PDFNotesDynamicActivity page = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        tapRow(content(page), 0, "Algebra notes");
        Intent pdf = shadowOf(page).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://media.example.com/algebra.pdf", pdf.getStringExtra("url"));
    }

    @Test
    public void freeExamOpensItsClasses() {
        FreeCourseActivity exams = drawer(FreeCourseActivity.class, "free_exams");
        ViewGroup list = (ViewGroup) ((ViewGroup) content(exams)).getChildAt(0);
        Wait.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        FreeCourseActivity exam = open(FreeCourseActivity.class, exams);
        assertEquals("101", exam.getIntent().getStringExtra("examid"));
        assertEquals("SSC CGL", Screens.text(exam));
    }

    @Test
    public void courseDoubtOpens() {
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"101\", \"course_name\": \"Maths Foundation\"}").commit();
        FolderCourseTabContentsActivity page = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        tapRow(content(page), 4, "How is the CGL cut-off set?");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
