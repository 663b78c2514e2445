/*
 * Shows the title of the OMR test selected on TestOmrViewModel and one button that starts it,
 * labelled Resume when the view model's status says the test was already started. The tap is
 * handed to ClickDispatcher with kind 11 and no second object.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.sscmaker.ssc.R;

import app.click.ClickDispatcher;

/** The instructions of the selected OMR test (drawer entry omr_test): Start, or Resume a test started before. */
public class TestOmrInstructionsActivity extends AppCompatActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        layout.addView(text);
        setContentView(layout);
        // With no selected test, the screen keeps only an empty text view and no button.
        if (test == null) return;
        text.setText(test.getTitle());
        Button start = new Button(this);
        // Only the RESUME status gives the resume label; every other status shows start.
        start.setText(testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME ? R.string.resume : R.string.start_test);
        start.setOnClickListener(new ClickDispatcher(this, null, 11));
        layout.addView(start);
    }
}
