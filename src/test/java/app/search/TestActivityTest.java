package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import backend.Backend;

/** The test screen of "Free Mock 1" as the test list leaves it selected: its sections (seed search.json) and answers. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private Backend backend;
    private TestActivity screen;
    private EditText answer;

    @Before
    public void start() throws Exception {
        // The backend must be started first: startFor clears the view-model factory's static
        // instance and points the app's base-URL setting at this server before the screen makes
        // any request.
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Free Mock 1\"}", TestTitleModel.class));
        screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Sections arrive over HTTP, so currentQuestion stays null until the backend has answered;
        // every test below relies on it being set.
        Wait.until(() -> screen.currentQuestion != null);
        answer = screen.findViewById(R.id.answer_input);
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void typedAnswerIsRecordedForTheQuestion() {
        answer.setText("Puppy");
        assertEquals("Puppy", screen.testViewModel.getAnswer(1));
        // Moving on clears the input for question 2; that cleared text must not be stored, so
        // question 2's answer stays null.
        screen.findViewById(R.id.next_question).performClick();
        assertEquals(2, screen.currentQuestion.getQuestionNumber());
        assertEquals("", answer.getText().toString());
        assertNull(screen.testViewModel.getAnswer(2));
    }

    @Test
    public void answerPastTheSectionsMaximumIsRefused() {
        // Section tab 2 starts at question 4 (see the subject-tab test), so "30" is recorded for
        // question 4; after Next, "144" for question 5 would exceed the section's limit of 1
        // answered question, so it is refused with a toast and question 5 stays unanswered.
        screen.sectionTabs.getTabAt(2).select();
        answer.setText("30");
        screen.findViewById(R.id.next_question).performClick();
        answer.setText("144");
        assertEquals("30", screen.testViewModel.getAnswer(4));
        assertNull(screen.testViewModel.getAnswer(5));
        assertEquals("You can answer only 1 questions in Arithmetic", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subjectTabSelectsItsFirstSectionTab() {
        TabLayout subjects = screen.findViewById(R.id.subject_tabs);
        // Subject tab 1 jumps to its first section, section tab 2, whose first question is number
        // 4.
        subjects.getTabAt(1).select();
        assertEquals(2, screen.sectionTabs.getSelectedTabPosition());
        assertEquals(4, screen.currentQuestion.getQuestionNumber());
        subjects.getTabAt(0).select();
        assertEquals(0, screen.sectionTabs.getSelectedTabPosition());
    }
}
