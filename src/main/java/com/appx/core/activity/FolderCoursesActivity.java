package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sscmaker.ssc.R;

import app.cache.FolderCoursesFragment;
import app.click.CheckoutHost;

/** Lists the courses of a course folder (FolderCoursesFragment); opened from the home screen's drawer. */
public class FolderCoursesActivity extends CheckoutHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FolderCoursesFragment()).commit();
        }
    }

    /** Pays for a custom order (FolderCoursesFragment.onCustomOrderSelected), as every host does. */
    public void initiateCustomPayment(Activity activity, String itemId, int itemType, String itemName, double price,
                                      int studyMaterialSelected, int bookSelected) {
        openCustomOrderPayment(activity, itemId, itemType, itemName, price, studyMaterialSelected, bookSelected);
    }
}
