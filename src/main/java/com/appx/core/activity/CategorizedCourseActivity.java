package com.appx.core.activity;

import com.appx.core.model.CourseModel;

import adapter.CourseItemAdapter;
import adapter.ItemAdapter;

/** The courses of a category (extra category, SharedClickListener 26; every course from the drawer entry categorized_courses): upsells, then the payment. */
public class CategorizedCourseActivity extends CourseActivity implements CourseItemAdapter.Listener {
    @Override
    protected ItemAdapter<CourseModel> courseAdapter() {
        return new CourseItemAdapter(this);
    }

    @Override
    public void onCourseClick(CourseModel course) {
        upSellDialog = upSellDialog(this, course, upSellItems, 0);
    }
}
