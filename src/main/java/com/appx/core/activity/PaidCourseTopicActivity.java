package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.AllRecordYoutubeAdapter;
import app.cache.TitleList;

/**
 * The topics of a bought course's subject (extras courseId, subjectId; from the drawer, all subjects of the course last
 * picked); pulling down loads them again (a_2 refresh 6).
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
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView classes = new TextView(this);
        classes.setPadding(32, 32, 32, 32);
        classes.setText(R.string.classes);
        page.addView(classes);
        page.addView(TitleList.inflate(getLayoutInflater(), R.layout.refresh_list, page, new a_2(this, 6)));
        setContentView(page);
        // the subject's recorded classes, in a dialog: a video plays, a PDF opens
        Dialog dialog = new Dialog(this);
        AllRecordYoutubeAdapter adapter = new AllRecordYoutubeAdapter(this, dialog);
        dialog.setContentView(adapter.newList(this));
        classes.setOnClickListener(v -> dialog.show());
        Map<String, String> args = new HashMap<>();
        args.put("examid", courseId);
        args.put("subjectid", subjectId);
        courseViewModel.fetch(api -> api.getYoutubeRecordClassList(args), answer -> adapter.setItems(answer == null ? null : answer.getData()));
    }

    public void showTopics(List<TopicModel> topics) {
        TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle);
    }
}
