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

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import adapter.PagedFolderAdapter;
import app.ui.binding.PagedListBinding;

/** The folder courses (FoldersActivity), 10 more at the bottom of the list. */
public class FolderListFragment extends Fragment {
    public PagedListBinding binding;
    public Boolean isLoading = Boolean.FALSE;
    public PagedFolderAdapter adapter;
    public List<CourseModel> itemList;
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        adapter = new PagedFolderAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        courseViewModel.fetchCourseCategories(() -> {
            itemList = courseViewModel.getFolderCourses();
            adapter.addItems(itemList.subList(0, Math.min(10, itemList.size())));
            binding.recyclerView.addOnScrollListener(new FolderScrollTask(this, 0));
        });
    }
}
