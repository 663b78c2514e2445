package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import java.util.List;

import app.cache.TitleList;

/** The topics of a bought course's subject (extras courseId, subjectId); pulling down loads them again (a_2 refresh 6). */
public class PaidCourseTopicActivity extends AppCompatActivity {
    public CourseViewModel courseViewModel;
    public String courseId;
    public String subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setContentView(TitleList.inflate(getLayoutInflater(), R.layout.refresh_list, null, new a_2(this, 6)));
    }

    public void showTopics(List<TopicModel> topics) {
        TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle);
    }
}
