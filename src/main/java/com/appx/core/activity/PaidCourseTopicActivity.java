package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.util.List;

import adapters.AllRecordYoutubeAdapter;
import app.cache.TitleList;

/**
 * The topics of a bought course's subject (extras courseId, subjectId; from the drawer, all subjects of the course last
 * picked); pulling down loads them again (SharedCallbacks refresh 6).
 */
public class PaidCourseTopicActivity extends AppCompatActivity {
    public CourseViewModel courseViewModel;
    public String courseId;
    public String subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        if (courseId == null) {
            // opened from the drawer: every subject (-1) of the course last picked
            CourseModel picked = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
            courseId = picked == null ? null : picked.getId();
            subjectId = "-1";
        }
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // the subject's recorded classes, in a dialog: a video plays, a PDF opens
        FreeCourseTopicActivity.showSubject(this, R.layout.refresh_list, new SharedCallbacks(this, 6),
                new AllRecordYoutubeAdapter(this, new Dialog(this)), courseId, subjectId);
    }

    public void showTopics(List<TopicModel> topics) {
        TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle);
    }
}
