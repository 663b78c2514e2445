package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.util.AppUtils;
import fragment.CourseCategoryFragment;

/** The Google-Drive courses (drawer entry google_drive_courses): their categories, then a category's courses; a call can be requested. */
public class GoogleDriveCourseActivity extends AppCompatActivity {
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        phoneDialog = AppUtils.phoneDialog(this, 4);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new CourseCategoryFragment()).commit();
    }
}
