package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.html.HtmlTextLoader;

/** A folder course's page: the course selected on the list (FolderCourseViewModel), its price and description. */
public class FolderCourseDetailActivity extends AppCompatActivity {
    protected CourseModel course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (course == null) {
            finish();
            return;
        }
        setTitle(course.getCourseName());
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        HtmlTextLoader.render(describe(), text);
        setContentView(text);
    }

    /** HTML: the price, then the description when the course has one. */
    protected String describe() {
        return "\u20b9 " + course.getPrice() + (course.getCourseDescription() == null ? "" : "<br><br>" + course.getCourseDescription());
    }
}
