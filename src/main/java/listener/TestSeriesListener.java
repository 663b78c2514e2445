package listener;

import com.appx.core.model.TestSeriesModel;

import java.util.List;

/** Gets the test series the server lists (TestSeriesViewModel.fetchAllTestSeries); empty when none could be had. */
public interface TestSeriesListener {
    void showTestSeries(List<TestSeriesModel> testSeries);
}
