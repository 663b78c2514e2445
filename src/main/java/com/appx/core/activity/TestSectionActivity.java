/*
 * Shows the selected test's title prefixed with "Sections: " on the shared test screen layout, or
 * an empty title when no test is selected.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.sscmaker.ssc.R;

/** The section choice screen of the selected test (TestSeriesViewModel.getSelectedTestTitle). */
public class TestSectionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_screen);
        // The same lookup of the selected test as the result screen uses.
        TestTitleModel test = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle();
        ((TextView) findViewById(R.id.test_screen_title)).setText(test == null ? "" : "Sections: " + test.getTitle());
    }
}
