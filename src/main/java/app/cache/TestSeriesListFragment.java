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

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import listener.TestSeriesListener;

/** The test series; pulling down loads them again (a_2 refresh 14). */
public class TestSeriesListFragment extends Fragment {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesListener testSeriesListener = series -> TitleList.show(getView(), series, TestSeriesModel::getTitle);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        return TitleList.inflate(inflater, R.layout.fragment_test_series_list, container, new a_2(this, 14));
    }
}
