package com.appx.core.activity;

import android.os.Bundle;

import com.sscmaker.ssc.R;

import app.click.CheckoutHost;

/** Lists the courses of a course folder (FolderCoursesFragment); opened from the home screen's drawer. */
public class FolderCoursesActivity extends CheckoutHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
    }
}
