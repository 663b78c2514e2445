package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestOmrModel;
import com.appx.core.viewmodel.TestOmrViewModel;

/** The OMR test being answered: the sheet set on TestOmrViewModel, its test's PDF. */
public class TestOmrMainActivity extends AppCompatActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestOmrModel omr = testOmrViewModel.getTestOMRModel();
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(omr == null ? "" : omr.getTestPdfModel().getTitle() + "\n" + omr.getTestPdfModel().getPdfUrl());
        setContentView(text);
    }
}
