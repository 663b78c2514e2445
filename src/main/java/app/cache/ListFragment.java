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

import com.appx.core.model.FacultyDataModel;
import com.appx.core.viewmodel.FacultyViewModel;

/** The teachers; pulling down loads them again (a_2 refresh 25). */
public class ListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new a_2(this, 25));
    }

    public void reloadData() {
        new ViewModelProvider(this).get(FacultyViewModel.class).fetchTeachers(
                teachers -> TitleList.show(getView(), teachers, FacultyDataModel::getName));
    }
}
