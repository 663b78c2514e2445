/*
 * Shows all answer sheets of the selected test at once: the view model passes the whole list to
 * the adapter's addItems. A background thread then runs FragmentTaskRunner kind 7 and, once it
 * returns, posts notifyDataSetChanged to the UI thread.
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

import adapter.PagedSubjectiveAdapter;
import app.ui.binding.PagedListBinding;

/** The answer sheets of the selected test, by the server time (FragmentTaskRunner kind 7). */
public class TestSubjectiveFragment extends Fragment {
    public PagedListBinding binding;
    public PagedSubjectiveAdapter recyclerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerAdapter = new PagedSubjectiveAdapter();
        // The full list goes to the adapter with no cut to 15 items and no loading row.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).getSubjectiveSheets(recyclerAdapter::addItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        // The task blocks this worker thread; only the redraw is posted to the UI thread.
        new Thread(() -> {
            new FragmentTaskRunner(this, 7).run();
            view.post(recyclerAdapter::notifyDataSetChanged);
        }).start();
    }
}
