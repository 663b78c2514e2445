/*
 * Runs the test-taking screens: a TestActivity built directly with a selected title or reached
 * from the drawer's test series, its language switch dialog, and submission at the end or through
 * the submit button. It also covers the OMR tests listed on the second series' page. series(n) is
 * the shared path in; it opens the n-th series and waits for its TestTitleFragment to list tests.
 * attempted and omr build on it, starting a regular test or an OMR test from its instructions
 * screen. Submissions are checked in backend.data (test_attempts, omr_attempts) and on the series
 * page afterwards.
 */
package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.idle;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Wait;
import app.cache.TestTitleFragment;

/** Language switch, end-of-test submit (SharedClickListener 9, 10; ClickDispatcher 9), OMR tests of a series (ClickDispatcher 11, SharedClickListener 11, SharedCallbacks onError). */
public class TestSubmitTest extends WithBackend {
    private static TestActivity testScreen() {
        // The title is selected through a view model built on the application before the activity
        // exists, so the screen has a test to load.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Free Mock 1\"}", TestTitleModel.class));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The questions come in two languages; the wait needs the translated set loaded so the
        // language switch has something to show.
        Wait.until(() -> screen.sectionRecycler != null && !screen.testData.getTranslatedQuestions().isEmpty());
        return screen;
    }

    private static String question(TestActivity screen) {
        return ((TextView) screen.findViewById(R.id.question_text)).getText().toString();
    }

    @Test
    public void languageSwitchShowsTheOtherLanguageThenBack() {
        TestActivity screen = testScreen();
        // Two passes through the dialog's first option: the first expects the translation "Prashn
        // 1", the second the original first question again; endsWith allows text before the
        // question itself, and the message shows the actual text on failure.
        for (String shown : new String[]{"Prashn 1", screen.testData.getOriginalQuestions().get(0).getQuestion()}) {
            screen.findViewById(R.id.switch_language).performClick();
            ((ViewGroup) dialog()).getChildAt(0).performClick();
            assertTrue(question(screen), question(screen).endsWith(shown));
        }
    }

    @Test
    public void nextAfterTheLastQuestionOffersSubmit() {
        TestActivity screen = testScreen();
        // One press per question moves past the last one; with three questions, presses 1 and 2
        // reach question 3 and press 3 brings up the end-of-test dialog.
        for (int i = 0; i < screen.testData.getOriginalQuestions().size(); i++)
            screen.findViewById(R.id.next_question).performClick();
        dialog().findViewById(R.id.submit_at_end).performClick();
        Wait.until(screen::isFinishing);
        // Submitting at the end finishes the screen and starts the result screen.
        assertEquals(TestResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer's Test Series, the page of its n-th series (0 first) with its tests. */
    private static TestTitleFragment series(int n) {
        TestSeriesActivity list = drawer(TestSeriesActivity.class, "test_series");
        ListView titles = list.findViewById(R.id.refresh_list);
        // More than n rows must exist before row n is clicked; for n = 1 that means two series.
        Wait.until(() -> titles.getCount() > n);
        shadowOf(titles).performItemClick(n);
        // The series page is a second TestSeriesActivity started from the list.
        FragmentManager fragments = open(TestSeriesActivity.class, list).getSupportFragmentManager();
        Wait.until(() -> fragments.findFragmentById(R.id.fragment_container) instanceof TestTitleFragment
                && ((TestTitleFragment) fragments.findFragmentById(R.id.fragment_container)).recyclerAdapter.getItemCount() > 0);
        // Queued work is let through so the fragment's list is laid out before a view holder is
        // looked up by position.
        idle();
        return (TestTitleFragment) fragments.findFragmentById(R.id.fragment_container);
    }

    /** The first series' first test ("Free Mock 1"): its button (Attempt, Result). */
    private static Button firstTest(TestTitleFragment page) {
        return page.binding.getTestTitleList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.test_action);
    }

    /** "Free Mock 1" attempted from its series page, its questions in both languages loaded. */
    private static TestActivity attempted() {
        TestTitleFragment page = series(0);
        firstTest(page).performClick();
        // The confirmation dialog's button starts the test, and the activity is started
        // asynchronously, hence the wait below.
        dialog().findViewById(R.id.button).performClick();
        Wait.until(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null);
        TestActivity screen = open(TestActivity.class, page.requireActivity());
        Wait.until(() -> screen.sectionRecycler != null && !screen.testData.getTranslatedQuestions().isEmpty());
        return screen;
    }

    @Test
    public void languageSwitchLeftWithBackChangesNothing() {
        TestActivity screen = attempted();
        screen.findViewById(R.id.switch_language).performClick();
        // Leaving the language dialog with back must not switch languages.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        screen.findViewById(R.id.switch_language).performClick();
        ((ViewGroup) dialog()).getChildAt(0).performClick();
        // Had back switched the language, this pick would show the original text instead of the
        // translation.
        assertTrue(question(screen), question(screen).endsWith("Prashn 1"));
    }

    @Test
    public void submittedAnswersReachTheServerAndTheSeriesPageShowsTheResult() {
        TestActivity screen = attempted();
        ((EditText) screen.findViewById(R.id.answer_input)).setText("Puppy");
        screen.findViewById(R.id.submit_test).performClick();
        dialog().findViewById(R.id.confirm_submit).performClick();
        Wait.until(screen::isFinishing);
        // The whole stored attempts JSON is searched for the typed answer "Puppy".
        assertTrue(backend.data.get("test_attempts").toString().contains("Puppy"));
        TestTitleFragment page = series(0);
        // the page first shows the titles it kept, then the server's
        Wait.until(() -> "Result".equals(firstTest(page).getText().toString()));
    }

    /** The n-th PDF test of the second series picked on its page, then its instructions' Start or Resume. */
    private static TestOmrMainActivity omr(int n, String button) {
        TestTitleFragment page = series(1);
        LinearLayout pdfs = page.requireView().findViewById(R.id.test_pdf_list);
        // The page lists exactly two PDF tests; index 0 has its paper and index 1 has none.
        Wait.until(() -> pdfs.getChildCount() == 2);
        pdfs.getChildAt(n).performClick();
        TestOmrInstructionsActivity instructions = open(TestOmrInstructionsActivity.class, page.requireActivity());
        // The Start button is the second child of the content's first group, and its label shows
        // whether the test is started fresh or resumed.
        Button start = (Button) ((ViewGroup) ((ViewGroup) content(instructions)).getChildAt(0)).getChildAt(1);
        assertEquals(button, start.getText().toString());
        start.performClick();
        return open(TestOmrMainActivity.class, instructions);
    }

    @Test
    public void omrTestPickedOnItsSeriesPageStartsThenResumesAndIsHandedIn() {
        // The first open starts fresh; reopening the same test offers Resume, and after hand-in a
        // third open offers Start again.
        assertTrue(text(omr(0, "Start test")).startsWith("Centre OMR Test 1\n"));
        TestOmrMainActivity omr = omr(0, "Resume");
        omr.findViewById(R.id.submit_test).performClick();
        dialog().findViewById(R.id.confirm_submit).performClick();
        // The screen finishes right after confirming, before the upload is known to be done, so
        // omr_attempts is awaited next.
        assertTrue(omr.isFinishing());
        Wait.until(() -> backend.data.has("omr_attempts"));
        assertEquals("1", backend.data.getAsJsonArray("omr_attempts").get(0).getAsJsonObject().get("test_id").getAsString());
        omr(0, "Start test");
    }

    @Test
    public void omrTestWithoutItsPaperSaysTheAddressIsInvalid() {
        TestOmrMainActivity omr = omr(1, "Start test");
        Wait.until(() -> omr.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The message is read from the Material snackbar's text view once loading has stopped.
        assertEquals("Invalid URL", ((TextView) omr.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
