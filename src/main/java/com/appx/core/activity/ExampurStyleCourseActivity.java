package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.sscmaker.ssc.R;

import adapter.FolderAdapter;
import app.util.AppUtils;

/** The courses in the Exampur style (drawer entry exampur_courses): a tap opens the course's page; a call can be requested. */
public class ExampurStyleCourseActivity extends AppCompatActivity implements FolderAdapter.Listener {
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        phoneDialog = AppUtils.phoneDialog(this, 2);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
        FolderAdapter adapter = new FolderAdapter(this);
        ((ViewGroup) findViewById(R.id.course_list)).addView(adapter.newList(this));
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getCourseList(),
                answer -> adapter.setItems(answer == null ? null : answer.getData()));
    }

    @Override
    public void onFolderClick(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }
}
