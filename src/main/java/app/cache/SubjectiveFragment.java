/*
 * Pages the selected test's answer sheets into a RecyclerView, 15 at a time. The whole list is
 * fetched once into recyclerList, and the first 15 (or fewer, if the list is shorter) go straight
 * to the adapter. Reaching the bottom appends a null item as a loading row, sets isLoading and
 * posts FragmentTaskRunner kind 9 to bring in the next page. The state for paging is held in
 * public fields.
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

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.Collections;
import java.util.List;

import adapter.PagedSubjectiveAdapter;
import app.ui.binding.PagedListBinding;
import app.util.AppUtils;

/** The answer sheets of the selected test (SubjectiveActivity), 15 more behind a loading row at the bottom (kind 9). */
public class SubjectiveFragment extends Fragment {
    public PagedListBinding binding;
    public PagedSubjectiveAdapter recyclerAdapter;
    /**
     * Stops a second page request from being posted while one is pending; this class only ever
     * sets it to true.
     */
    public boolean isLoading;
    /**
     * Null until the sheets arrive, and the scroll check tests for null, so scrolling before then
     * does nothing.
     */
    public List<TestSubjectiveModel> recyclerList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerAdapter = new PagedSubjectiveAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        new ViewModelProvider(this).get(TestSeriesViewModel.class).getSubjectiveSheets(sheets -> {
            recyclerList = sheets;
            // Example: with 40 sheets, items 0 to 14 are shown; with 8 sheets, all 8 are shown.
            // subList is a view backed by the fetched list.
            recyclerAdapter.addItems(sheets.subList(0, Math.min(15, sheets.size())));
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                // More items load only when no load is pending, the list is at its bottom, and the
                // adapter holds fewer items than there are sheets. The adapter count includes the
                // null loading row once it has been added.
                if (!isLoading && recyclerList != null && AppUtils.isAtBottom(list) && recyclerAdapter.getItemCount() < recyclerList.size()) {
                    isLoading = true;
                    // The null entry stands for the loading row.
                    recyclerAdapter.addItems(Collections.singletonList(null));
                    // Posting runs the page load after the current scroll callback returns, on the
                    // list's thread.
                    list.post(new FragmentTaskRunner(SubjectiveFragment.this, 9));
                }
            }
        });
    }
}
