/*
 * Shows course names in a pull-to-refresh list. onCreateView gets the fragment's CourseViewModel
 * and inflates the shared refresh_list layout through TitleList, handing it a SharedCallbacks of
 * kind 13. showCourses later fills that list with each course's name.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

/** The courses of an exam category (all with none); pulling down loads them again (SharedCallbacks refresh 13). */
public class CoursesFragment2 extends Fragment {
    public CourseViewModel courseViewModel;
    public String examCategory;

    public CoursesFragment2() {
    }

    /**
     * This constructor is the one place here that sets examCategory; the no-argument constructor
     * leaves it null.
     */
    public CoursesFragment2(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so the same view model comes back when the view
        // is re-created while the fragment lives.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 13));
    }

    public void showCourses(List<CourseModel> courses) {
        TitleList.show(getView(), courses, CourseModel::getCourseName);
    }
}
