package com.appx.core.activity;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;

/** The linked courses (drawer entry linked_courses): a tapped course's upsells, then its payment. */
public class LinkedCourseActivity extends FolderLevelCoursesActivity {
    @Override
    public void onCourseSelected(CourseModel course) {
        upSellDialog = upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 6));
    }
}
