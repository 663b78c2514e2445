/*
 * Builds its page in code: a vertical layout holding the category list from CourseCategoryAdapter,
 * with an empty FrameLayout below it for the courses. Categories are fetched through
 * CourseViewModel with the path "get/course_category", and the adapter is given the answer's data.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import com.sscmaker.ssc.R;

import adapter.CourseCategoryAdapter;

/** The exam categories (drawer entry categories); a tapped category's courses (CoursesFragment2) show under them. */
public class CategoryListFragment extends Fragment implements CourseCategoryAdapter.Listener {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(this);
        // When no answer comes back, the adapter is given null items.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseCategories("get/course_category"),
                answer -> adapter.setItems(answer == null ? null : answer.getData()));
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(adapter.newList(inflater.getContext()));
        FrameLayout courses = new FrameLayout(inflater.getContext());
        // The id lets a courses fragment be placed into this frame by its container id.
        courses.setId(R.id.layout);
        page.addView(courses);
        return page;
    }
}
