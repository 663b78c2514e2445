/*
 * Builds a teacher's page from three sources: two dialogs opened from buttons, a Google-Drive
 * course list, and one card per faculty. The dialogs are created once in onCreate and shown again
 * on each tap. The course list and the faculty cards both come from CourseViewModel.fetch
 * callbacks on one view model and are appended to the same teacher_page layout. Courses without a
 * price are dropped before they are listed. Each faculty card gets its own CommentAdapter and a
 * SharedClickListener of kind 18.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.sscmaker.ssc.R;

import adapter.GoogleDriveCourseAdapter;
import app.click.ClickActionListener;
import app.click.CoursePaymentSheetHost;
import app.util.AppUtils;
import comments.CommentAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A teacher's details (drawer entry teacher_details): the details dialog, a call with the teacher can be requested, the
 * Google-Drive courses sold (the dialog_payments sheet) and the faculty's cards.
 */
public class TeacherDetailsActivity extends CoursePaymentSheetHost {
    public Dialog detailsDialog;
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        // Built once and reused, so the close button (ClickActionListener kind 2) and later shows
        // act on this same instance.
        detailsDialog = new Dialog(this);
        detailsDialog.setContentView(R.layout.teacher_details_dialog);
        detailsDialog.findViewById(R.id.close_button).setOnClickListener(new ClickActionListener(this, 2));
        findViewById(R.id.details_button).setOnClickListener(v -> detailsDialog.show());
        phoneDialog = AppUtils.phoneDialog(this, 8);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
        LinearLayout page = findViewById(R.id.teacher_page);
        // The adapter is made with null arguments and marked as the teacher screen before newList
        // builds its view, so those flags are in place when the list is created.
        GoogleDriveCourseAdapter courses = new GoogleDriveCourseAdapter(null, null, null, false);
        courses.teacherActivity = this;
        courses.isTeacherScreen = true;
        page.addView(courses.newList(this));
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetch(api -> api.getGoogleDriveCourses(), answer -> {
            // the teacher's screen lists the courses sold
            if (answer != null && answer.getData() != null) answer.getData().removeIf(course -> course.getPrice() == null);
            // A null answer passes null to setItems. An answer whose data is present is already
            // filtered by then.
            courses.setItems(answer == null ? null : answer.getData());
        });
        // Both keys carry "1" in the faculty request.
        Map<String, String> item = new HashMap<>();
        item.put("itemid", "1");
        item.put("itemtype", "1");
        viewModel.fetch(api -> api.getFacultyList(item), answer -> {
            // Cards are added after the course list in the order the server returns the faculty. A
            // null answer or null data adds none.
            if (answer != null && answer.getData() != null) for (FacultyDataModel faculty : answer.getData()) {
                CardView card = new CardView(this);
                TextView name = new TextView(this);
                name.setText(faculty.getName());
                card.addView(name);
                CommentAdapter binding = new CommentAdapter(card);
                binding.card = card;
                card.setOnClickListener(new SharedClickListener(binding, faculty, 18));
                page.addView(card);
            }
        });
    }

    /**
     * Assigned at construction, before onCreate runs, so it is never null once the activity
     * exists.
     */
    public final Activity activity = this;
}
