/*
 * Lists test series titles followed by quiz series titles in one ListView backed by a single
 * ArrayAdapter. showTestSeries, the TestSeriesListener callback, replaces the test series, then
 * asks the view model for the quiz series and appends their titles. As a result, positions below
 * testSeries.size() are test series and the rest index into quizSeries. A tapped test series opens
 * TestSeriesActivity with its id. A tapped quiz series replaces this fragment in its container
 * with QuizTestFragment.of, and the swap goes onto the back stack.
 */
package app.cache;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import listener.TestSeriesListener;

/**
 * The test series the server lists, by title, then its quiz series (TestSeriesActivity shows it when it is opened
 * with no series, as the home screen's drawer opens it); a tapped test series opens its page, TestSeriesActivity with
 * the series' id; a tapped quiz series, its QuizTestFragment in its place. A pull loads them again (SharedCallbacks refresh 14).
 */
public class TestSeriesListFragment extends Fragment implements TestSeriesListener {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * This fragment is exposed as the listener through a public field.
     */
    public TestSeriesListener testSeriesListener = this;
    /**
     * Both model lists are kept in the same order as the adapter's titles, so a clicked position
     * maps back to its model.
     */
    private final List<TestSeriesModel> testSeries = new ArrayList<>();
    private final List<QuizTestSeriesDataModel> quizSeries = new ArrayList<>();
    private ArrayAdapter<String> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // TitleList.inflate also fires the SharedCallbacks listener of kind 14 once.
        View root = TitleList.inflate(inflater, R.layout.fragment_test_series_list, container, new SharedCallbacks(this, 14));
        ListView list = root.findViewById(R.id.refresh_list);
        titles = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(titles);
        list.setOnItemClickListener((parent, view, i, id) -> {
            // Example: with 3 test series and 2 quiz series, position 4 maps to quizSeries.get(1).
            if (i < testSeries.size()) {
                startActivity(new Intent(requireContext(), TestSeriesActivity.class).putExtra("id", testSeries.get(i).getId()));
            } else {
                // getId() is this fragment's container id, so the quiz screen takes its place, and
                // Back returns to the list.
                getParentFragmentManager().beginTransaction().replace(getId(), QuizTestFragment.of(quizSeries.get(i - testSeries.size())))
                        .addToBackStack(null).commit();
            }
        });
        return root;
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> series) {
        // The pull spinner is stopped only if the view still exists.
        if (getView() != null) ((SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        testSeries.clear();
        testSeries.addAll(series);
        // Clearing the adapter drops the earlier quiz titles as well; the fetch below adds the new
        // ones after the test series.
        titles.clear();
        for (TestSeriesModel model : series) titles.add(model.getTitle());
        // An empty list still clears the screen and still fetches quiz series; the toast is shown
        // only while a context is attached.
        if (series.isEmpty() && getContext() != null) Toast.makeText(getContext(), R.string.no_test_series, Toast.LENGTH_SHORT).show();
        // Quiz titles are appended when this callback runs, after the test series titles added
        // above, which keeps the position split used by the click listener.
        testSeriesViewModel.fetchQuizTestSeries(quizzes -> {
            quizSeries.clear();
            quizSeries.addAll(quizzes);
            for (QuizTestSeriesDataModel quiz : quizzes) titles.add(quiz.getTitle());
        });
    }
}
