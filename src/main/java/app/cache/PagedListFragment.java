/*
 * Shows one category's courses with local paging, plus a row of category chips above them.
 * onViewCreated takes the course list from the parent CourseCategoriesFragment's view model and
 * shows the first 10 in the adapter. It then adds a RecyclerScrollTask for scrolling and inserts a
 * horizontal chip list above the courses.
 */
package app.cache;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.model.CourseModel;
import com.sscmaker.ssc.R;

import java.util.List;

import adapters.CategoryTabAdapter;
import app.adapter.PagedCourseAdapter;
import app.ui.binding.PagedListBinding;

/** A category tab of CourseCategoriesFragment: the category's courses (argument "category"), 10 more at the bottom. */
public class PagedListFragment extends Fragment implements CategoryTabAdapter.Listener {
    public PagedListBinding binding;
    public Boolean isLoading = Boolean.FALSE;
    public PagedCourseAdapter adapter;
    public List<CourseModel> itemList;
    public CourseCategoriesFragment categoriesFragment;

    /**
     * Use this factory so the category travels in the arguments bundle that onViewCreated reads
     * with requireArguments.
     */
    public static PagedListFragment of(String category) {
        PagedListFragment fragment = new PagedListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        binding = PagedListBinding.inflate(inflater, container);
        // The list is wrapped in a vertical LinearLayout so that onViewCreated can put the chip
        // list at index 0, above it.
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(binding.root);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast requires this fragment to be a child of a CourseCategoriesFragment; any other
        // parent throws here, and with no parent the next line fails on null.
        categoriesFragment = (CourseCategoriesFragment) getParentFragment();
        itemList = categoriesFragment.courseViewModel.getCategoryCourses(requireArguments().getString("category"));
        // a course's action view (or a tap on its row) opens its page
        adapter = new PagedCourseAdapter(course -> {
            categoriesFragment.courseViewModel.setSelectedCourse(course);
            startActivity(new Intent(getContext(), CourseExploreActivity.class));
        });
        // Only the first 10 show at first: 4 courses show all 4, and 25 show 10.
        adapter.addItems(itemList.subList(0, Math.min(10, itemList.size())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerScrollTask(this, 0));
        CategoryTabAdapter tabs = new CategoryTabAdapter(this);
        RecyclerView chips = tabs.newList(requireContext());
        // The chip list has a fixed id, so it can be found inside the page.
        chips.setId(R.id.category_chips);
        chips.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((ViewGroup) view).addView(chips, 0);
        // The chips are filled from the view model's cached category list.
        tabs.setItems(categoriesFragment.courseViewModel.getCourseCategoriesFromCache());
    }
}
