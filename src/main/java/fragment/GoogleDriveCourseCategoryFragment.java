/*
 * Lists the Google Drive courses of one exam category and opens a tapped course's link in a web
 * view. The category travels in the fragment's arguments. On view creation, the adapter learns
 * which host activity it sits in, then every course is fetched and filtered here by category. The
 * adapter calls setSelectedCourse before openSelectedCourse, and the selectedCourse field carries
 * the choice between those two calls.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.GoogleDriveCourseAdapter;

/** The Google-Drive courses of a category; a tap opens the course's drive link. */
public class GoogleDriveCourseCategoryFragment extends Fragment implements GoogleDriveCourseAdapter.CourseSelector,
        GoogleDriveCourseAdapter.OpenListener {
    private GoogleDriveCourseModel selectedCourse;

    /**
     * The system uses this no-argument constructor when it recreates the fragment; the category
     * then comes back from the saved arguments.
     */
    public GoogleDriveCourseCategoryFragment() {
    }

    public GoogleDriveCourseCategoryFragment(String examCategory) {
        Bundle args = new Bundle();
        args.putString("exam_category", examCategory);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(this, this, this, false);
        // The two host checks are independent. A TeacherDetailsActivity host also switches the
        // adapter into its teacher-screen mode.
        if (requireActivity() instanceof GoogleDriveCourseActivity) adapter.courseActivity = (GoogleDriveCourseActivity) requireActivity();
        if (requireActivity() instanceof TeacherDetailsActivity) {
            adapter.teacherActivity = (TeacherDetailsActivity) requireActivity();
            adapter.isTeacherScreen = true;
        }
        String category = requireArguments().getString("exam_category");
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getGoogleDriveCourses(), answer -> {
            List<GoogleDriveCourseModel> courses = new ArrayList<>();
            // A null answer or null data leaves the list empty, so the adapter always receives a
            // list. For example, courses in categories A, B and A, with category A, keep the first
            // and third.
            if (answer != null && answer.getData() != null)
                for (GoogleDriveCourseModel course : answer.getData())
                    if (category.equals(course.getExamCategory())) courses.add(course);
            adapter.setItems(courses);
        });
        return adapter.newList(inflater.getContext());
    }

    @Override
    public void setSelectedCourse(GoogleDriveCourseModel course) {
        selectedCourse = course;
    }

    @Override
    public void openSelectedCourse() {
        startActivity(new Intent(requireContext(), WebViewActivity.class).putExtra("url", selectedCourse.getLink()));
    }
}
