package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.Wait;

/** Language switch, end-of-test submit (b_2 9, 10), OMR submit (b_2 11). */
public class TestSubmitTest extends WithBackend {
    private static TestActivity testScreen() {
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(
                new Gson().fromJson("{\"id\": \"1\", \"title\": \"Free Mock 1\"}", TestTitleModel.class));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        Wait.until(() -> screen.sectionRecycler != null && !screen.testData.getTranslatedQuestions().isEmpty());
        return screen;
    }

    private static String question(TestActivity screen) {
        return ((TextView) screen.findViewById(R.id.question_text)).getText().toString();
    }

    @Test
    public void languageSwitchShowsTheOtherLanguageThenBack() {
        TestActivity screen = testScreen();
        for (String shown : new String[]{"Prashn 1", screen.testData.getOriginalQuestions().get(0).getQuestion()}) {
            screen.findViewById(R.id.switch_language).performClick();
            ((ViewGroup) dialog()).getChildAt(0).performClick();
            assertTrue(question(screen), question(screen).endsWith(shown));
        }
    }

    @Test
    public void nextAfterTheLastQuestionOffersSubmit() {
        TestActivity screen = testScreen();
        for (int i = 0; i < screen.testData.getOriginalQuestions().size(); i++)
            screen.findViewById(R.id.next_question).performClick();
        dialog().findViewById(R.id.submit_at_end).performClick();
        assertEquals(TestResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void omrSubmitConfirmedEndsTheTest() {
        new TestOmrViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\": \"7\", \"title\": \"OMR Mock 7\", \"pdf_url\": \"https://media.example.com/omr7.pdf\"}", TestPdfModel.class));
        TestOmrInstructionsActivity instructions = drawer(TestOmrInstructionsActivity.class, "omr_test");
        ((ViewGroup) ((ViewGroup) content(instructions)).getChildAt(0)).getChildAt(1).performClick();
        TestOmrMainActivity omr = open(TestOmrMainActivity.class, instructions);
        omr.findViewById(R.id.submit_test).performClick();
        dialog().findViewById(R.id.confirm_submit).performClick();
        assertTrue(omr.isFinishing());
    }
}
