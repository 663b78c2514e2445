/*
 * Inflates the leaderboard layout, binds its leaderboard and test-progress panels, and wires the
 * tab, titles, expand icons and refresh icon to TabClickListener and ToggleClickListener by kind.
 * When the view model has a selected test, that test's id, title and details fill the progress
 * panel, and a CourseCountdownTimer starts for the test's minutes. The leaderboard is then
 * requested with this fragment as the LeaderBoardListener, which receives showLoader and
 * showLeaderBoard back. onDestroyView cancels the timer and clears binding so that late answers
 * are ignored.
 */
package app.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TopScorerModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.cache.FragmentTaskRunner;
import app.ui.binding.ProgressBinding;
import listener.LeaderBoardListener;

/**
 * The timed leaderboard of the selected test (TestSeriesViewModel.getSelectedTestTitle), in LeaderBoardActivity: the
 * test's time counts down in both panels' timers; the progress panel shows the test, the main panel its top scorers,
 * reloaded by the refresh icon (actionButton) or the tab. A header tap expands or collapses its panel.
 */
public class BaseFragment extends Fragment implements LeaderBoardListener {
    /**
     * These are countdown values in milliseconds; of the three, only totalMillis is set in this
     * class.
     */
    public long remainingMillis;
    public long elapsedMillis;
    public long totalMillis;
    public ProgressBinding binding;
    public ProgressBinding progressBinding;
    public View actionButton;
    public TestSeriesViewModel viewModel;
    public Context leaderBoardContext;
    public int leaderBoardId;
    /**
     * It stays null when no test was selected, which is why onDestroyView checks it.
     */
    public CourseCountdownTimer countdownTimer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_leader_board, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = ProgressBinding.bind(view.findViewById(R.id.leader_board_panel));
        progressBinding = ProgressBinding.bind(view.findViewById(R.id.test_progress_panel));
        // The leaderboard panel's refresh icon is the reload control, handled by
        // ToggleClickListener kind 2.
        actionButton = binding.refreshIcon;
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        leaderBoardContext = requireContext();
        TestTitleModel test = viewModel.getSelectedTestTitle();
        binding.titleText.setText(R.string.leader_board);
        // Only the leaderboard panel can reload, so the progress panel's refresh icon is hidden.
        progressBinding.refreshIcon.setVisibility(View.GONE);
        view.findViewById(R.id.leader_board_tab).setOnClickListener(new TabClickListener(this, 2));
        binding.titleText.setOnClickListener(new TabClickListener(this, 0));
        progressBinding.titleText.setOnClickListener(new TabClickListener(this, 1));
        binding.expandIcon.setOnClickListener(new ToggleClickListener(this, 0));
        progressBinding.expandIcon.setOnClickListener(new ToggleClickListener(this, 1));
        actionButton.setOnClickListener(new ToggleClickListener(this, 2));
        if (test != null) {
            // With no selected test, leaderBoardId keeps its default of 0, and the leaderboard
            // request below is still made with that id.
            leaderBoardId = Integer.parseInt(test.getId());
            progressBinding.titleText.setText(test.getTitle());
            progressBinding.contentLayout.setText(getString(R.string.test_details, test.getQuestions(), test.getTime(), test.getMarks()));
            // The test time is taken as minutes, so "30" gives 30 × 60000 = 1,800,000 ms; a
            // non-numeric time throws here.
            totalMillis = Long.parseLong(test.getTime()) * 60000;
            countdownTimer = new CourseCountdownTimer(this, totalMillis);
            countdownTimer.start();
        }
        viewModel.getLeaderBoardList(leaderBoardContext, this, leaderBoardId);
    }

    @Override
    public void showLeaderBoard(List<TopScorerModel> scorers) {
        // binding is null after onDestroyView, so an answer that arrives after the view is gone is
        // dropped.
        if (binding == null) {
            return;
        }
        StringBuilder places = new StringBuilder();
        // Each scorer becomes one line ranked from 1 in list order, joined by newlines with none
        // before the first, so two scorers give lines for places 1 and 2.
        for (int i = 0; i < scorers.size(); i++) {
            places.append(i == 0 ? "" : "\n").append(getString(R.string.leader_board_place, i + 1,
                    scorers.get(i).getName(), scorers.get(i).getMarks()));
        }
        binding.contentLayout.setText(scorers.isEmpty() ? getString(R.string.leader_board_empty) : places);
        // Posting to the refresh icon runs the task on the view's message queue after the new text
        // is set.
        binding.refreshIcon.post(new FragmentTaskRunner(this, 11));
    }

    /** A reload shows its progress until the answer is in (FragmentTaskRunner kind 11 ends it). */
    @Override
    public void showLoader() {
        // Turning the refresh icon by 180 degrees and showing the progress view mark a reload in
        // progress.
        binding.refreshIcon.setRotation(180f);
        binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer exists only when a test was selected, and cancelling it stops ticks from
        // reaching a destroyed view.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        binding = null;
    }
}
