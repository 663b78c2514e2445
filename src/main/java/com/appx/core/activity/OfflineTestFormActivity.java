/*
 * Shows, in a padded TextView built in code, the title of the test series that TestSeriesViewModel
 * holds as selected, or empty text when none is selected.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** The offline form of a test series taken offline: the series handed over (TestSeriesViewModel.setOfflineTestSeries). */
public class OfflineTestFormActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestSeriesModel series = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestSeries();
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        // A null selection becomes an empty string, so no null title is read.
        text.setText(series == null ? "" : series.getTitle());
        setContentView(text);
    }
}
