/*
 * Lists the tests of the selected series. The view model's test titles fill the adapter at once. A
 * background thread then runs FragmentTaskRunner kind 5 and, once it returns, posts
 * notifyDataSetChanged to the UI thread, so the list redraws with whatever that task changed.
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

import com.appx.core.viewmodel.TestSeriesViewModel;

import adapter.PagedTestAdapter;
import app.ui.binding.PagedListBinding;

/** The tests of the selected series, by the server time (FragmentTaskRunner kind 5). */
public class TestListFragment extends Fragment {
    public PagedListBinding binding;
    public PagedTestAdapter recyclerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerAdapter = new PagedTestAdapter();
        // The titles are added before the adapter is attached, so the first layout already shows
        // them.
        recyclerAdapter.addItems(new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestTitles());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        // run() is called directly, so the task runs on this worker thread; the redraw is posted
        // only after it finishes, and view.post moves it onto the UI thread.
        new Thread(() -> {
            new FragmentTaskRunner(this, 5).run();
            view.post(recyclerAdapter::notifyDataSetChanged);
        }).start();
    }
}
