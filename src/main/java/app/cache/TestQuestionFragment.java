/*
 * Pages the selected test's questions 10 at a time, alongside a parallel list of their Hindi
 * versions. The English list is requested first, and the Hindi list only inside that callback, so
 * both fields are set together before the first 10 of each reach the adapter. Scrolling to the
 * bottom adds a null loading row and posts FragmentTaskRunner kind 6 for the next page. The state
 * for paging is held in public fields.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.PagedQuestionAdapter;
import app.ui.binding.PagedListBinding;
import app.util.AppUtils;

/**
 * The questions of the selected test with their Hindi text where it has one (QuestionsActivity), 10 more behind a
 * loading row at the bottom (FragmentTaskRunner kind 6).
 */
public class TestQuestionFragment extends Fragment {
    public PagedListBinding binding;
    public PagedQuestionAdapter adapter;
    public boolean isLoading;
    /**
     * The list starts empty rather than null, so a scroll check that runs before the data arrives
     * compares against size 0 and loads nothing.
     */
    public List<TestQuestionSolutionModel> questionList = new ArrayList<>();
    public List<TestQuestionSolutionModel> otherQuestionList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        adapter = new PagedQuestionAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The "hi" request is made only after the "en" list arrives, and nothing is shown until
        // both are in.
        viewModel.getTestQuestions("en", questions -> viewModel.getTestQuestions("hi", others -> {
            questionList = questions;
            otherQuestionList = others;
            // Each list is cut to at most 10 on its own; with 25 English and 7 Hindi questions, 10
            // and 7 go in.
            adapter.addItems(questions.subList(0, Math.min(10, questions.size())), others.subList(0, Math.min(10, others.size())));
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                // The check compares only against the English list; the adapter count includes the
                // null loading row once it has been added.
                if (!isLoading && AppUtils.isAtBottom(list) && adapter.getItemCount() < questionList.size()) {
                    isLoading = true;
                    // The null item stands for the loading row.
                    adapter.addItems(Collections.singletonList(null));
                    list.post(new FragmentTaskRunner(TestQuestionFragment.this, 6));
                }
            }
        });
    }
}
