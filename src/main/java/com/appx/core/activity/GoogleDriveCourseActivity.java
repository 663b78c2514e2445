package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.sscmaker.ssc.R;

import app.click.CoursePaymentSheetHost;
import app.util.AppUtils;
import fragment.CourseCategoryFragment;

/**
 * The Google-Drive courses (drawer entry google_drive_courses): their categories, then a category's courses (one with a
 * price sold on the dialog_payments sheet, opened once bought); a call can be requested.
 */
public class GoogleDriveCourseActivity extends CoursePaymentSheetHost {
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

    /** A bought course: its drive link opened. */
    public void openCourse(String id, String isPreview) {
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getGoogleDriveCourses(), answer -> {
            if (answer != null && answer.getData() != null) for (GoogleDriveCourseModel course : answer.getData())
                if (course.getId().equals(id)) startActivity(new Intent(this, WebViewActivity.class).putExtra("url", course.getLink()));
        });
    }
}
