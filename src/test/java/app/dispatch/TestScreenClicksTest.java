package app.dispatch;

import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static app.dispatch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestOmrViewModel;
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

/** The test screen's section list and submit sheet, and the OMR test's start or resume. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenClicksTest {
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
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Free Mock 1\"}", TestTitleModel.class));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        Wait.until(() -> screen.sectionRecycler != null);
        return screen;
    }

    @Test
    public void secondSectionTabListsTheSectionsSorted() {
        TestActivity screen = testScreen();
        screen.secondSectionTab.performClick();
        assertEquals(1, screen.sectionMode);
        assertEquals(Color.BLACK, screen.secondSectionTab.getCurrentTextColor());
        tapRow(screen.sectionRecycler, 0, "Arithmetic");
        assertEquals(2, screen.sectionTabs.getSelectedTabPosition());
    }

    @Test
    public void confirmedSubmitEndsTheTestOnItsResult() {
        TestActivity screen = testScreen();
        screen.findViewById(R.id.submit_test).performClick();
        dialog().findViewById(R.id.confirm_submit).performClick();
        assertTrue(screen.isFinishing());
        open(TestResultActivity.class, screen);
    }

    @Test
    public void omrTestStartsThenResumesItsSheet() {
        new TestOmrViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\": \"7\", \"title\": \"OMR Mock 7\", \"pdf_url\": \"https://media.example.com/omr7.pdf\"}", TestPdfModel.class));
        for (String button : new String[]{"Start test", "Resume"}) {
            TestOmrInstructionsActivity instructions = drawer(TestOmrInstructionsActivity.class, "omr_test");
            android.widget.Button start = (android.widget.Button) ((ViewGroup) ((ViewGroup) Screens.content(instructions)).getChildAt(0)).getChildAt(1);
            assertEquals(button, start.getText().toString());
            start.performClick();
            assertTrue(instructions.isFinishing());
            assertEquals("OMR Mock 7\nhttps://media.example.com/omr7.pdf", text(open(TestOmrMainActivity.class, instructions)));
        }
    }
}
