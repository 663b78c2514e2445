package com.appx.core.activity;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.CourseModel;

/** The linked courses (drawer entry linked_courses): a tapped course's upsells, then its payment. */
public class LinkedCourseActivity extends FolderLevelCoursesActivity {
    @Override
    public void onCourseSelected(CourseModel course) {
        upSellDialog = upSellDialog(this, course, upSellSelectedItems, new b_2(this, course, 6));
    }
}
