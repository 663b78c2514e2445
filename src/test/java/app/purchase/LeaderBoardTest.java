/*
 * Tests the timed leaderboard fragment BaseFragment as the home drawer opens it, and which layout
 * TestActivity inflates for a test's ui_type. Before opening a screen, select sets the chosen
 * test, with its id, time in minutes, question and mark counts and ui type, on a
 * TestSeriesViewModel that is discarded at once. The tests therefore rely on that selection being
 * kept where the screens later read it. Timers are driven by the main looper's clock, and the
 * scorers come from the backend's top_scorers array, which the tests change in place so that the
 * next reload returns something new.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.LeaderBoardActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.Drawer;
import app.Wait;
import backend.Backend;

/** The timed leaderboard (BaseFragment in LeaderBoardActivity) and the test screen's layout by ui type. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startFor(app);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * time is in minutes as a string: "1" gives a one-minute countdown and "60" shows as "60
     * Mins".
     */
    private void select(String id, String time, String uiType) {
        new TestSeriesViewModel(app).setSelectedTestTitle(new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"Mock\",\"time\":\""
                + time + "\",\"questions\":\"100\",\"marks\":\"200\",\"ui_type\":\"" + uiType + "\"}", TestTitleModel.class));
    }

    /** The leaderboard as the home drawer opens it. */
    private BaseFragment open() {
        LeaderBoardActivity activity = Drawer.open("leader_board");
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theTestsTimeCountsDownInBothTimersAndTheyHideAtZero() {
        select("1", "1", "");
        BaseFragment fragment = open();
        // With one minute the first value shown is already 0:00:59, the same in both timer views.
        assertEquals("0:00:59", fragment.binding.timerText.getText().toString());
        assertEquals("0:00:59", fragment.progressBinding.timerText.getText().toString());
        assertEquals(View.VISIBLE, fragment.progressBinding.timerText.getVisibility());
        // After 30 s the countdown reads 0:00:29.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("0:00:29", fragment.binding.timerText.getText().toString());
        // After 31 s more, 61 s in all, the time has run out, both timers are invisible and the
        // remaining time stays at 0 rather than going below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.INVISIBLE, fragment.binding.timerText.getVisibility());
        assertEquals(View.INVISIBLE, fragment.progressBinding.timerText.getVisibility());
        assertEquals(0L, fragment.remainingMillis);
    }

    @Test
    public void aHeaderTapCollapsesItsPanelAndTheNextExpandsIt() {
        select("1", "60", "");
        BaseFragment fragment = open();
        fragment.binding.titleText.performClick();
        // Collapsing the first panel hides its content and turns its icon to 360 degrees;
        // expanding it turns the icon back to 180.
        assertEquals(View.GONE, fragment.binding.contentLayout.getVisibility());
        assertEquals(360f, fragment.binding.expandIcon.getRotation(), 0f);
        // Each header controls only its own panel, so the second panel stays open.
        assertEquals(View.VISIBLE, fragment.progressBinding.contentLayout.getVisibility());
        fragment.binding.titleText.performClick();
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        assertEquals(180f, fragment.binding.expandIcon.getRotation(), 0f);
        fragment.progressBinding.titleText.performClick();
        assertEquals(View.GONE, fragment.progressBinding.contentLayout.getVisibility());
        fragment.progressBinding.titleText.performClick();
        assertEquals(View.VISIBLE, fragment.progressBinding.contentLayout.getVisibility());
        // The line is built from the selected test: 100 questions, 60 minutes and 200 marks.
        assertEquals("100 Questions | 60 Mins | 200 Marks", fragment.progressBinding.contentLayout.getText().toString());
    }

    @Test
    public void theTopScorersShowMostMarksFirstAndTheTabAndRefreshReloadThemWithProgress() {
        select("1", "60", "");
        BaseFragment fragment = open();
        // Scorers are sorted by marks, highest first, and decimal marks such as 160.5 are shown as
        // they are.
        Wait.until(() -> fragment.binding.contentLayout.getText().toString()
                .equals("1. Asha: 188 marks\n2. Meena: 160.5 marks\n3. Ravi: 142 marks"));
        JsonObject scorer = new JsonObject();
        scorer.addProperty("test_id", "1");
        scorer.addProperty("name", "Kiran");
        scorer.addProperty("marks", "190");
        // Adding to the live array changes what the next request returns without restarting the
        // backend.
        backend.data.getAsJsonArray("top_scorers").add(scorer);
        fragment.getView().findViewById(R.id.leader_board_tab).performClick();
        // After the tab reload Kiran's 190 is at the top.
        Wait.until(() -> fragment.binding.contentLayout.getText().toString().startsWith("1. Kiran: 190 marks\n2. Asha"));
        // The same object is changed, so after the next reload Kiran drops to fourth with 100
        // marks.
        scorer.addProperty("marks", "100");
        fragment.actionButton.performClick();
        // While the refresh loads, the progress view shows and the icon is turned to 180; once the
        // data has loaded, the progress view is gone and the icon is at 360.
        assertEquals(View.VISIBLE, fragment.binding.progressView.getVisibility());
        assertEquals(180f, fragment.binding.refreshIcon.getRotation(), 0f);
        Wait.until(() -> fragment.binding.contentLayout.getText().toString().endsWith("4. Kiran: 100 marks")
                && fragment.binding.progressView.getVisibility() == View.GONE);
        assertEquals(360f, fragment.binding.refreshIcon.getRotation(), 0f);
    }

    @Test
    public void noScorersOrNoServerShowNone() {
        // Test id 5 has no scorers, which shows as "No scores yet".
        select("5", "60", "");
        BaseFragment fragment = open();
        Wait.until(() -> fragment.binding.contentLayout.getText().toString().equals("No scores yet"));
        // With the backend closed, the refresh fails and a toast is shown.
        backend.close();
        fragment.actionButton.performClick();
        Wait.until(() -> "Could not load the leaderboard".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Object testScreenTag(String uiType) {
        select("1", "60", uiType);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The layout's root view carries a tag that names which layout was inflated.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    @Test
    public void theTestScreenTakesTheLayoutOfItsUiType() {
        // "CTET" maps to ui1, "kvs" to ui2 and "gate" to ui3, and an empty type gives a layout
        // with no tag.
        assertEquals("ui1", testScreenTag("CTET"));
        assertEquals("ui2", testScreenTag("kvs"));
        assertEquals("ui3", testScreenTag("gate"));
        assertEquals(null, testScreenTag(""));
    }
}
