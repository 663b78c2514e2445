package com.appx.core.activity;

import android.os.Bundle;

import com.sscmaker.ssc.R;

import app.cache.CourseDetailFragment;
import app.callback.CourseDetailCallback;
import app.click.CheckoutHost;

/** One course's page: hosts CourseDetailFragment (the selected course) and pays for the course itself. */
public class CourseExploreActivity extends CheckoutHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.course_explore_container, new CourseDetailFragment()).commit();
        }
    }

    /** Up leaves the page for home (the page's close). */
    @Override
    public boolean onSupportNavigateUp() {
        ((CourseDetailCallback) getSupportFragmentManager().findFragmentById(R.id.course_explore_container)).close();
        return true;
    }

    /** Pays for the course (with the study material / book when chosen) through the card/UPI gateway. */
    public void initCoursePayment(int courseId, int purchaseType, String courseName, String price, int studyMaterialSelected,
                                  int bookSelected) {
        openCustomOrderPayment(this, String.valueOf(courseId), purchaseType, courseName, Double.parseDouble(price),
                studyMaterialSelected, bookSelected);
    }

    /** After a paid transaction the course page is left (the base has gone home). */
    public void onTransactionSuccess() {
        finish();
    }
}
