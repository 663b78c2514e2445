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

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;

import java.util.List;

/** The tests of the quiz series (the test series selected last), of one subject (selectedId) or all;
 * pulling down loads them again (a_2 refresh, default kind: 3). */
public class QuizTestFragment extends Fragment {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String selectedId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        // with none selected yet, no series' tests ("-1")
        testSeriesModel = new Gson().fromJson(series == null ? "{id:'-1'}" : new Gson().toJson(series), QuizTestSeriesDataModel.class);
        selectedId = args.getString("selectedId");
        return TitleList.inflate(inflater, R.layout.fragment_quiz_test, container, new a_2(this, 3));
    }

    public void showTestTitles(List<TestTitleModel> titles) {
        TitleList.show(getView(), titles, TestTitleModel::getTitle);
    }
}
