package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import adapter.CourseCategoryAdapter;

/** The exam categories (drawer entry categories); a tapped category shows its courses (CoursesFragment2). */
public class CategoryListFragment extends Fragment implements CourseCategoryAdapter.Listener {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(this);
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseCategories("get/course_category"),
                answer -> adapter.setItems(answer == null ? null : answer.getData()));
        return adapter.newList(inflater.getContext());
    }
}
