package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.sscmaker.ssc.R;

import java.util.List;

import app.cache.TestSeriesListFragment;
import app.cache.TestTitleFragment;
import app.click.CheckoutHost;
import listener.TestSeriesListener;

/**
 * A test series page (TestTitleFragment) for the series of extra "id" (else of extra "title", as a course page opens
 * it), or the list of series to pick one from (TestSeriesListFragment) when there is neither (the home screen's drawer
 * opens it so). The series is selected before the page shows it.
 */
public class TestSeriesActivity extends CheckoutHost implements TestSeriesListener {
    private TestSeriesViewModel testSeriesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (savedInstanceState == null && getIntent().getStringExtra("id") == null && getIntent().getStringExtra("title") == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TestSeriesListFragment()).commit();
        } else if (savedInstanceState == null) {
            testSeriesViewModel.fetchAllTestSeries(this);
        }
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String id = getIntent().getStringExtra("id"), title = getIntent().getStringExtra("title");
        for (TestSeriesModel model : testSeries) {
            if (id != null ? id.equals(model.getId()) : title.equals(model.getTitle())) {
                setTitle(model.getTitle());
                testSeriesViewModel.setSelectedTestSeries(model);
                TestTitleFragment fragment = new TestTitleFragment();
                fragment.markForReload();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss();
                return;
            }
        }
        Toast.makeText(this, R.string.no_test_series, Toast.LENGTH_SHORT).show();
    }
}
