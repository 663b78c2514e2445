/*
 * Reads three flags from AppConfig and creates its view models when the view is created, then
 * posts a FragmentTaskRunner of kind 2. The FeaturedCoursesListener callbacks each write course
 * names, one per line, into their own text view.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.purchase.AppConfig;
import listener.FeaturedCoursesListener;

/**
 * The featured courses (CoursesActivity): the folder ones and the others, each when the configuration's flags show
 * them; the ones kept from the last time show at once, then the server's.
 */
public class CoursesFragment extends Fragment implements FeaturedCoursesListener {
    /**
     * These flags are public and set in onViewCreated, so they are meaningful only after it runs.
     */
    public boolean isFeaturedEnabled;
    public boolean showFolderCourses;
    public boolean showNormalCourses;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return inflater.inflate(R.layout.fragment_courses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        isFeaturedEnabled = AppConfig.isFeaturedEnabled();
        showFolderCourses = AppConfig.showFeaturedFolderCourses();
        showNormalCourses = AppConfig.showFeaturedNormalCourses();
        // The task is posted so it runs after this method returns, once the flags and view models
        // above are set.
        view.post(new FragmentTaskRunner(this, 2));
    }

    @Override
    public void showFeaturedFolderCourses(List<CourseModel> courses) {
        show(R.id.featured_folder_courses, courses);
    }

    @Override
    public void showFeaturedNormalCourses(List<CourseModel> courses) {
        show(R.id.featured_normal_courses, courses);
    }

    private void show(int id, List<CourseModel> courses) {
        // Names are joined with newlines, so courses A and B show as two lines, and an empty list
        // clears the text.
        List<String> names = new ArrayList<>();
        for (CourseModel course : courses) names.add(course.getCourseName());
        // The getView check drops any answer that arrives after the view is gone.
        if (getView() != null) ((TextView) getView().findViewById(id)).setText(String.join("\n", names));
    }
}
