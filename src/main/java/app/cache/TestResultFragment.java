/*
 * Lists the tests of the selected series that have an attempt. The view model's test titles are
 * filtered into the adapter's items list. A background thread then runs FragmentTaskRunner kind 10
 * and posts notifyDataSetChanged to the UI thread once it returns.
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

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import adapter.PagedListAdapter;
import app.ui.binding.PagedListBinding;

/** The attempted tests of the selected series, by the server time (FragmentTaskRunner kind 10). */
public class TestResultFragment extends Fragment {
    public PagedListBinding binding;
    public PagedListAdapter recyclerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerAdapter = new PagedListAdapter();
        for (TestTitleModel test : new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestTitles()) {
            // A test counts as attempted when getTestAttempt() is non-null; items go straight into
            // the adapter's list before the adapter is attached, so no change notice is needed
            // yet.
            if (test.getTestAttempt() != null) recyclerAdapter.items.add(test);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        // The task blocks this worker thread, and only the change notice goes through view.post,
        // so the adapter is notified on the UI thread.
        new Thread(() -> {
            new FragmentTaskRunner(this, 10).run();
            view.post(recyclerAdapter::notifyDataSetChanged);
        }).start();
    }
}
