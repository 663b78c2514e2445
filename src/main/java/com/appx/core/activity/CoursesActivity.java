/*
 * Stacks two fragments on one screen: featured courses in featured_container and course categories
 * in categories_container.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.CourseCategoriesFragment;
import app.cache.CoursesFragment;

/** The featured courses (CoursesFragment) over the courses by category (CourseCategoriesFragment); drawer entry "courses". */
public class CoursesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);
        // Both fragments are added in one transaction, and only on first creation. On recreation
        // the fragment manager restores them, so they are not added twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.featured_container, new CoursesFragment())
                    .replace(R.id.categories_container, new CourseCategoriesFragment()).commit();
        }
    }
}
