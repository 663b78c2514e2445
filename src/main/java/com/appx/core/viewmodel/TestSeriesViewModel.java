package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.cache.QuizTestFragment;
import app.util.AppUtils;
import listener.PaymentCallback;
import listener.TestSeriesListener;
import listener.TestTitleView;

/**
 * Test series and their tests. The selected series, its last fetched tests and the selected test are kept in the
 * app preferences (SELECTED_TEST_SERIES, TEST_TITLES_<series id>, SELECTED_TEST_TITLE), so a screen reads what the
 * screen before it chose.
 */
public class TestSeriesViewModel extends CustomViewModel {
    private int testMode;

    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
    }

    private SharedPreferences preferences() {
        return AppUtils.getAppPreferences(getApplication());
    }

    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    public void fetchAllTestSeries(TestSeriesListener listener) {
        enqueue(api().getTestSeriesList(0), answer -> listener.showTestSeries(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    /** The quiz series the server lists; empty when none could be had. */
    public void fetchQuizTestSeries(Consumer<List<QuizTestSeriesDataModel>> listener) {
        enqueue(api().getQuizTestSeriesList(0), answer -> listener.accept(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    public void setSelectedTestSeries(TestSeriesModel model) {
        preferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(model)).apply();
    }

    /** Hands the selected series to the view at once (nothing when none is selected). */
    public void getSelectedTestSeries(TestTitleView view) {
        TestSeriesModel model = getSelectedTestSeries();
        if (model != null) {
            view.bindTestSeries(model);
        }
    }

    public TestSeriesModel getSelectedTestSeries() {
        return new Gson().fromJson(preferences().getString("SELECTED_TEST_SERIES", null), TestSeriesModel.class);
    }

    /** The tests of the selected series as last fetched; empty before the first fetch. */
    public List<TestTitleModel> getTestTitles() {
        TestSeriesModel series = getSelectedTestSeries();
        List<TestTitleModel> titles = series == null ? null : new Gson().fromJson(
                preferences().getString("TEST_TITLES_" + series.getId(), null),
                new TypeToken<List<TestTitleModel>>() { }.getType());
        return titles == null ? new ArrayList<>() : titles;
    }

    /** Fetches the tests of a series, of one subject or of all (subjectId -1). */
    public void fetchTestTitle(TestTitleView view, TestSeriesModel model, boolean showLoader, int subjectId) {
        fetchTitles(view, model.getId(), subjectId, showLoader);
    }

    /** The same for a series known by id only (TEST_SERIES_ID); selectedId is the subject, "-1" for all. */
    public void fetchQuizTestTitles(TestTitleView view, String testSeriesId, String selectedId) {
        fetchTitles(view, testSeriesId, Integer.parseInt(selectedId), true);
    }

    private void fetchTitles(TestTitleView view, String testSeriesId, int subjectId, boolean showLoader) {
        if (showLoader) {
            view.showLoader();
        }
        enqueue(api().getTestTitleListV2(0, Integer.parseInt(testSeriesId), Integer.parseInt(userId()), subjectId),
                answer -> {
                    view.hideLoader();
                    if (answer == null || answer.getData() == null) {
                        view.showErrorState();
                        return;
                    }
                    if (subjectId == -1) {
                        preferences().edit().putString("TEST_TITLES_" + testSeriesId,
                                new Gson().toJson(answer.getData())).apply();
                    }
                    view.showTestTitles(answer.getData(), answer.getTestPdfs(), new ArrayList<>());
                });
    }

    public void setSelectedTestTitle(TestTitleModel model) {
        preferences().edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(model)).apply();
    }

    public TestTitleModel getSelectedTestTitle() {
        return new Gson().fromJson(preferences().getString("SELECTED_TEST_TITLE", null), TestTitleModel.class);
    }

    public boolean isTestAttemptPresent(TestTitleModel model) {
        return model != null && model.getTestAttempt() != null;
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel model) {
        return model == null ? null : model.getTestAttempt();
    }

    /** Gets (or starts) the user's attempt at the test; the view goes to the result when it is finished. */
    public void fetchTestAttemptWithUrl(TestTitleView view, TestTitleModel model) {
        view.showLoader();
        enqueue(api().getTestAttemptWithUrls(model.getId(), userId()), answer -> {
            view.hideLoader();
            if (answer == null || answer.getStatus() != 200) {
                view.showToast(answer == null ? "Could not reach the server" : answer.getMessage());
                return;
            }
            view.markForReload();
            view.handleTestResult(answer.getData() != null && answer.getData().isCompleted(), model);
        });
    }

    /** Goes on with the (re)attempt only while the test allows more attempts. */
    public void getTestAttemptsCount(TestTitleView view, TestTitleModel model, boolean reattempt) {
        view.showLoader();
        enqueue(api().checkTestAttempts(Integer.parseInt(model.getId()), userId()), answer -> {
            view.hideLoader();
            if (answer == null || answer.getStatus() != 200) {
                view.showToast(answer == null ? "Could not reach the server" : answer.getMessage());
            } else if (answer.getAttempts() >= answer.getMaxAttempts()) {
                view.showToast("You have used all " + answer.getMaxAttempts() + " attempts of this test");
            } else {
                view.onTestTitleClick(model, reattempt);
            }
        });
    }

    /** Starts a new attempt in place of the finished one, then the test. */
    public void reattemptTest(TestTitleModel model, TestTitleView view) {
        view.showLoader();
        enqueue(api().reattemptTest(new ReattemptTestModel(model.getId(), userId())), answer -> {
            view.hideLoader();
            if (answer == null || answer.getStatus() != 200) {
                view.showToast(answer == null ? "Could not reach the server" : answer.getMessage());
                return;
            }
            view.setTestMode(1);
            view.markForReload();
            view.startTest(model);
        });
    }

    /** Sends the offline test form; on success the callback goes on to payment, else the error goes to onError. */
    public void postOfflineTest(OfflineTestFormModel model, PaymentCallback callback, Consumer<String> onError) {
        Map<String, String> fields = new HashMap<>();
        fields.put("test_series_id", model.getTestSeriesId());
        fields.put("user_id", userId());
        fields.put("name", model.getName());
        fields.put("phone", model.getPhone());
        fields.put("address", model.getAddress());
        enqueue(api().postOfflineTest(fields), answer -> {
            if (answer != null && answer.getStatus() == 200) {
                callback.onOfflineTestFormSubmitted(model);
            } else {
                onError.accept(answer == null ? "Could not reach the server" : answer.getMessage());
            }
        });
    }

    /** The top scorers of a test, best first; a failed answer is told in context and gives none. */
    public void getLeaderBoardList(android.content.Context context, listener.LeaderBoardListener listener, int testId) {
        listener.showLoader();
        enqueue(api().getTopTestScorers(testId), answer -> {
            if (answer == null) android.widget.Toast.makeText(context, com.sscmaker.ssc.R.string.leader_board_failed, android.widget.Toast.LENGTH_SHORT).show();
            listener.showLeaderBoard(answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData());
        });
    }

    /** The user's answer sheets of the selected test; none when they can't be had. */
    public void getSubjectiveSheets(Consumer<List<com.appx.core.model.TestSubjectiveModel>> done) {
        TestTitleModel test = getSelectedTestTitle();
        enqueue(api().getSubjectiveTestAttempt(userId(), test == null ? "" : test.getId()), answer ->
                done.accept(answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    /** The selected test's questions in a language ("en", "hi"); none when they can't be had. */
    public void getTestQuestions(String language, Consumer<List<com.appx.core.model.TestQuestionSolutionModel>> done) {
        TestTitleModel test = getSelectedTestTitle();
        enqueue(api().getAllTestQuestionList("get/test_questions?test_id=" + (test == null ? "" : test.getId()) + "&lang=" + language),
                answer -> done.accept(answer == null ? new ArrayList<>() : answer));
    }

    /** The series taken offline, for its form (the form reads it as the selected series). */
    public void setOfflineTestSeries(TestSeriesModel model) {
        setSelectedTestSeries(model);
    }

    /** The tests of a quiz series (of a subject, or all with selectedId "-1") for the quiz list. */
    public void fetchQuizTestTitles(QuizTestFragment fragment, String testSeriesId, String selectedId) {
        enqueue(api().getTestTitleListV2(0, Integer.parseInt(testSeriesId), Integer.parseInt(userId()), Integer.parseInt(selectedId)),
                answer -> fragment.showTestTitles(answer == null ? null : answer.getData()));
    }
}
