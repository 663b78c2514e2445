/*
 * Shows the user's courses in a RecyclerView and pages them in locally. courseListener keeps the
 * whole loaded list in itemList and shows its first 10, and FolderScrollTask adds more as the list
 * reaches its bottom, working on isLoading, adapter and itemList. A SharedCallbacks of kind 26
 * handles pull-to-refresh and is also run once when the view is built.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import adapter.PagedFolderAdapter;
import app.ui.binding.PagedListBinding;

/**
 * The user's courses of a class (argument classId, an exam; "-1": all), 10 more at the bottom of the list; pulling
 * down loads them again (SharedCallbacks refresh 26).
 */
public class FolderListFragment extends Fragment {
    public PagedListBinding binding;
    public Boolean isLoading = Boolean.FALSE;
    public PagedFolderAdapter adapter;
    /**
     * Holds the whole last load, while the adapter holds only the part shown so far;
     * FolderScrollTask compares the two sizes to tell whether more remain.
     */
    public List<CourseModel> itemList = new ArrayList<>();
    public CourseViewModel courseViewModel;
    public String classId;
    /** A load: the first 10 courses show, the rest come a page at a time (FolderScrollTask). */
    public Consumer<List<CourseModel>> courseListener = courses -> {
        ((SwipeRefreshLayout) binding.root).setRefreshing(false);
        itemList = courses == null ? new ArrayList<>() : courses;
        // Clearing first makes a reload start over. With 23 courses, subList(0, min(10, 23)) adds
        // rows 0 to 9; with 4 it adds all 4; with none it adds nothing.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.addItems(itemList.subList(0, Math.min(10, itemList.size())));
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        classId = getArguments() == null ? "-1" : getArguments().getString("classId", "-1");
        binding = PagedListBinding.bind(inflater.inflate(R.layout.fragment_folder_list, container, false));
        adapter = new PagedFolderAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new FolderScrollTask(this, 0));
        SharedCallbacks refresh = new SharedCallbacks(this, 26);
        ((SwipeRefreshLayout) binding.root).setOnRefreshListener(refresh);
        // Runs the refresh once so the list loads without a pull.
        refresh.onRefresh();
        return binding.root;
    }
}
