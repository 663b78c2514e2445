/*
 * Lists free course names in a pull-to-refresh list: TitleList.inflate attaches a SharedCallbacks
 * listener of kind 23 and fires it once. refresh() asks CourseViewModel for the free courses and
 * shows their names, which also ends the spinner.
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

/** The free courses; pulling down loads them again (SharedCallbacks refresh 23). */
public class RefreshableListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 23));
    }

    /**
     * ViewModelProvider returns the same CourseViewModel for this fragment on each call; if the
     * view is already gone when the courses arrive, TitleList.show does nothing.
     */
    public void refresh() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchFreeCourses(
                courses -> TitleList.show(getView(), courses, CourseModel::getCourseName));
    }
}
