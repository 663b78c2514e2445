/*
 * Robolectric tests that open the test screen for the test titled "Free Mock 1", with a backend
 * started before each test and closed after it. testScreen stores the selected title in a
 * TestSeriesViewModel, builds the screen and waits for its section list. Each test then taps
 * through the screen and checks its fields, its dialog or the screen it starts next.
 */
package app.dispatch;

import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Wait;
import backend.Backend;

/** The test screen's section list and submit sheet. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenClicksTest {
    /**
     * A new backend is started for every test and closed after it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The test screen of "Free Mock 1" as the test list leaves it selected, its sections loaded. */
    private static TestActivity testScreen() {
        // The title is stored before the activity is built, because setup runs the screen's
        // creation, which must find it.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Free Mock 1\"}", TestTitleModel.class));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The section list is null until the sections load, so the taps below would fail without
        // this wait.
        Wait.until(() -> screen.sectionRecycler != null);
        return screen;
    }

    @Test
    public void secondSectionTabListsTheSectionsSorted() {
        TestActivity screen = testScreen();
        screen.secondSectionTab.performClick();
        // Mode 1 is the second listing, and the tab's black text marks it as the chosen one.
        assertEquals(1, screen.sectionMode);
        assertEquals(Color.BLACK, screen.secondSectionTab.getCurrentTextColor());
        tapRow(screen.sectionRecycler, 0, "Arithmetic");
        // "Arithmetic" is the first row of the sorted list but sits at tab position 2, so a row
        // tap selects its own section's tab and not the tab at the row's index.
        assertEquals(2, screen.sectionTabs.getSelectedTabPosition());
    }

    @Test
    public void confirmedSubmitEndsTheTestOnItsResult() {
        TestActivity screen = testScreen();
        screen.findViewById(R.id.submit_test).performClick();
        dialog().findViewById(R.id.confirm_submit).performClick();
        // The test waits for the screen to close before it checks that the result screen was
        // started.
        Wait.until(screen::isFinishing);
        open(TestResultActivity.class, screen);
    }
}
