/*
 * Lets a tapped course go through its upsell dialog and then to payment, both through
 * CourseActivity's static helpers; the same upSellSelectedItems map is handed to each, so picks
 * made in the dialog reach pay.
 */
package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;

/** The courses of a folder level (drawer entry folder_level_courses): a tapped course's upsells, then its payment. */
public class FolderLevelCoursesActivity extends CourseActivity {
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = sharedpreferences;
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        upSellDialog = upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 4));
    }

    public void buyCourse(CourseModel course) {
        // Passes 0 for study material and book, and no teacher id.
        pay(this, course, upSellSelectedItems, 0, 0, null);
    }
}
