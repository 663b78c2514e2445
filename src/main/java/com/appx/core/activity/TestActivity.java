package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.sscmaker.ssc.R;

import app.purchase.TestUiResolver;

/** The test-taking screen of the selected test (TestSeriesViewModel.getSelectedTestTitle). */
public class TestActivity extends AppCompatActivity {
    public final TestUiResolver testUiResolver = new TestUiResolver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestTitleModel test = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle();
        // the test's ui type picks the variant of the layout
        for (TestUiTypes type : TestUiTypes.values()) {
            if (test != null && type.getValue().equalsIgnoreCase(test.getUiType())) testUiResolver.uiType = type;
        }
        setContentView(testUiResolver.resolveLayoutId("activity_test_screen", this));
        ((TextView) findViewById(R.id.test_screen_title)).setText(test == null ? "" : "" + test.getTitle());
    }
}
