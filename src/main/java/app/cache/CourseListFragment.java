/*
 * Reads teacherId and courseParam from the fragment's arguments, so either one may be null. Its
 * view comes from TitleList with the refresh_list layout and a SharedCallbacks of kind 11.
 * showCourses then lists each course by name in that view.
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

/** A teacher's courses (teacherId), or an exam's (courseParam); pulling down loads them again (SharedCallbacks refresh 11). */
public class CourseListFragment extends Fragment {
    public CourseViewModel courseViewModel;
    public String teacherId;
    public String courseParam;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle gives null for both ids instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        teacherId = args.getString("teacherId");
        courseParam = args.getString("courseParam");
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 11));
    }

    public void showCourses(List<CourseModel> courses) {
        // This uses getView, so it should be called only while the fragment's view exists.
        TitleList.show(getView(), courses, CourseModel::getCourseName);
    }
}
