/*
 * Lists teachers by name in a refreshable ListView that gets a SharedCallbacks of kind 25.
 * reloadData fetches the teachers through FacultyViewModel and stores them in teachers. A row tap
 * looks up the teacher at the same position and opens that teacher's courses.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import com.appx.core.model.FacultyDataModel;
import com.appx.core.viewmodel.FacultyViewModel;

import java.util.ArrayList;
import java.util.List;

/** The teachers; pulling down loads them again (SharedCallbacks refresh 25); a tap on one shows their courses. */
public class ListFragment extends Fragment {
    /**
     * Row positions index this list, so it must stay the list last handed to TitleList.
     */
    private List<FacultyDataModel> teachers = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 25));
        ((ListView) root.findViewById(R.id.refresh_list)).setOnItemClickListener((list, row, at, id) -> openCourses(teachers.get(at)));
        return root;
    }

    public void reloadData() {
        new ViewModelProvider(this).get(FacultyViewModel.class).fetchTeachers(answer -> {
            // A null answer becomes an empty list, so later taps and the display never see null.
            teachers = answer == null ? new ArrayList<>() : answer;
            TitleList.show(getView(), teachers, FacultyDataModel::getName);
        });
    }

    /** The teacher's courses (CourseListFragment) in this list's place. */
    private void openCourses(FacultyDataModel teacher) {
        Bundle args = new Bundle();
        args.putString("teacherId", teacher.getId());
        CourseListFragment courses = new CourseListFragment();
        courses.setArguments(args);
        // Replaces this fragment in its own container, and addToBackStack lets Back return to the
        // teacher list.
        getParentFragmentManager().beginTransaction().replace(getId(), courses).addToBackStack(null).commit();
    }
}
