package com.appx.core.activity;

import app.click.CheckoutHost;
import com.appx.core.model.DiscountModel;
import app.listener.CourseSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.util.ArrayMap;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.function.Consumer;

/** A course's page by its id (extra id, from the promo popup): the course as the server has it. */
public class FolderNewCourseDetailActivity extends CheckoutHost implements CourseSelectionListener {
    protected TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        sharedPreferences = sharedpreferences;
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
        fetchCourse(this, getIntent().getStringExtra("id"), course -> text.setText(course.getCourseName()
                + "\n\u20b9 " + course.getPrice() + "\n\n" + course.getCourseDescription()));
    }

    /** The course of that id from the server (nothing when there is none). */
    static void fetchCourse(AppCompatActivity activity, String id, Consumer<CourseModel> done) {
        new ViewModelProvider(activity).get(CourseViewModel.class).fetch(api -> api.getCourseById(id), answer -> {
            if (answer != null && answer.getData() != null && !answer.getData().isEmpty()) done.accept(answer.getData().get(0));
        });
    }

    public BottomSheetDialog upSellDialog;
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    public void buyCourse(CourseModel course, String teacherId) {
        CourseActivity.pay(this, course, upSellSelectedItems, 0, 0, teacherId);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
    }
}
