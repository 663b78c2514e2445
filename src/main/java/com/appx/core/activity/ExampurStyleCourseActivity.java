/*
 * Shows the course list twice, once through FolderAdapter and once through TextClickListener, both
 * filled from one getCourseList answer. A folder tap stores the course in FolderCourseViewModel
 * and opens FolderCourseDetailActivity. A course tap opens the upsell sheet built by
 * CourseActivity.upSellDialog, and buyCourse then pays through CourseActivity.pay.
 * upSellSelectedItems is the one map handed to both the sheet and the payment, which links the two
 * steps. A button opens a phone dialog for requesting a call.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sscmaker.ssc.R;

import adapter.FolderAdapter;
import adapters.TextClickListener;
import app.adapter.UpSellAdapter;
import app.click.CheckoutHost;
import app.listener.CourseSelectionListener;
import app.util.AppUtils;

/** The courses in the Exampur style (drawer entry exampur_courses): a tap opens the course's page; a call can be requested. */
public class ExampurStyleCourseActivity extends CheckoutHost implements FolderAdapter.Listener, CourseSelectionListener,
        TextClickListener.Listener, UpSellAdapter.UpSellSelectionListener {
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        // Keeps the inherited preferences reference in this class's own sharedPreferences field.
        sharedPreferences = sharedpreferences;
        phoneDialog = AppUtils.phoneDialog(this, 2);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
        FolderAdapter adapter = new FolderAdapter(this);
        ((ViewGroup) findViewById(R.id.course_list)).addView(adapter.newList(this));
        TextClickListener courses = new TextClickListener(this);
        ((ViewGroup) findViewById(R.id.course_list)).addView(courses.newList(this));
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseList(),
                answer -> {
                    // Both lists get the same data. A null answer hands null to each adapter
                    // rather than skipping them.
                    adapter.setItems(answer == null ? null : answer.getData());
                    courses.setItems(answer == null ? null : answer.getData());
                });
    }

    @Override
    public void onFolderClick(CourseModel course) {
        // The course goes into the view model before the activity starts, because the detail
        // screen reads it from there and finishes when none is set.
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /**
     * Pays for the course with the upsells currently held in upSellSelectedItems, plus the study
     * material, book and teacher choices passed in.
     */
    public void buyCourse(CourseModel course, int studyMaterialSelected, int bookSelected, String teacherId) {
        CourseActivity.pay(this, course, upSellSelectedItems, studyMaterialSelected, bookSelected, teacherId);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
    }

    /** A course's upsells, whose buy takes it with them. */
    @Override
    public void onCourseClick(CourseModel course) {
        upSellDialog = CourseActivity.upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 2));
    }

    @Override
    public void onUpSellToggled(CourseUpSellModel upSellModel, Boolean isSelected, CourseModel course) {
    }
}
