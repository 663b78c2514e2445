package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;
import java.util.function.Consumer;

/** The user's courses of a class (exam; "-1": all); pulling down loads them again (a_2 refresh 26). */
public class FolderListFragment extends Fragment {
    public CourseViewModel courseViewModel;
    public String classId;
    public Consumer<List<CourseModel>> courseListener = courses -> TitleList.show(getView(), courses, CourseModel::getCourseName);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        classId = args.getString("classId", "-1");
        return TitleList.inflate(inflater, R.layout.fragment_folder_list, container, new a_2(this, 26));
    }
}
