package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import app.cache.TitleList;

/** The free class topics of an exam's subject (extras examid, subjectid); pulling down loads them again (a_2 refresh 5). */
public class FreeCourseTopicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TitleList.inflate(getLayoutInflater(), R.layout.activity_free_course_topic, null, new a_2(this, 5)));
    }

    public void loadTopics() {
        new ViewModelProvider(this).get(CourseViewModel.class).getFreeTopics(getIntent().getStringExtra("examid"),
                getIntent().getStringExtra("subjectid"), topics -> TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle));
    }
}
