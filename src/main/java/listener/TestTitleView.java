package listener;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

import adapter.TestTitleAdapter;

/** A test series page, as TestSeriesViewModel answers it. */
public interface TestTitleView extends TestTitleAdapter.OnTestClickListener, PaymentProgressListener {
    void bindTestSeries(TestSeriesModel testSeriesModel);

    void showTestTitles(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    /** completed: the test's attempt is finished (show the result); else go on to the test. */
    void handleTestResult(boolean completed, TestTitleModel testTitleModel);

    boolean isTestAttempted(TestTitleModel testTitleModel);

    TestPaperModel getTestAttempt(TestTitleModel testTitleModel);

    void setTestMode(int testMode);

    void startTest(TestTitleModel testTitleModel);

    /** Opens the test (its password, if any, already given). */
    void attemptTest(TestTitleModel testTitleModel);

    void markForReload();

    void showErrorState();

    void onQuizDataLoaded(QuizTestSeriesDataModel data);

    void showToast(String message);

    void onRetry();
}
