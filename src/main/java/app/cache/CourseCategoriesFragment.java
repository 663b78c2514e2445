/*
 * Pages through course categories in a ViewPager linked to a TabLayout, and the pager reads its
 * count, pages and titles from the categories list. updateTabs rebuilds that list from
 * categoryTabs in insertion order and then notifies the adapter. Once the categories are fetched,
 * a FragmentTaskRunner of kind 1 is posted to the view. The pager is also kept in binding for
 * other listeners.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Courses by category (CoursesActivity): a tab (PagedListFragment) for each category that has courses. */
public class CourseCategoriesFragment extends Fragment {
    /**
     * Because this field is static, each new instance's adapter replaces the earlier one, and
     * updateTabs notifies whichever adapter was set last.
     */
    public static FragmentStatePagerAdapter tabsAdapter;
    public CourseViewModel courseViewModel;
    public final List<String> addedCategories = new ArrayList<>();
    /**
     * A LinkedHashMap keeps tabs in the order their categories were added, and a key added again
     * keeps its first position.
     */
    public final Map<String, CategoryTab> categoryTabs = new LinkedHashMap<>();
    /**
     * The pager adapter reads this list, so it must change only when a notify follows, as it does
     * in updateTabs.
     */
    public final List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_course_categories, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The child fragment manager ties the pages to this fragment, and only the page on screen
        // is resumed.
        tabsAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return categories.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new page is made for the category name whenever the pager asks for one.
                return PagedListFragment.of(categories.get(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position);
            }
        };
        ViewPager pager = view.findViewById(R.id.view_pager);
        pager.setAdapter(tabsAdapter);
        // binding is set by a field initializer, so it already exists here even though it is
        // declared further down.
        binding.viewPager = pager;
        ((TabLayout) view.findViewById(R.id.category_tabs)).setupWithViewPager(pager);
        // view.post runs the task on the main thread after the fetch completes, whichever thread
        // the callback came on.
        courseViewModel.fetchCourseCategories(() -> view.post(new FragmentTaskRunner(this, 1)));
    }

    /** The tabs follow the categories added. */
    public void updateTabs() {
        categories.clear();
        for (CategoryTab tab : categoryTabs.values()) categories.add(tab.category);
        // Without this notify the pager would keep its old count after the categories change.
        tabsAdapter.notifyDataSetChanged();
    }

    /** The screen's views that its tabs' chips use (SharedClickListener 15). */
    public final Binding binding = new Binding();

    public static final class Binding {
        public View viewPager;
    }
}
