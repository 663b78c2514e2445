package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import java.util.HashMap;
import java.util.Map;

import adapter.YoutubeClassAdapter;
import app.cache.TitleList;

/**
 * A free-course subject (extras examid, subjectid): its classes, in a dialog (a tap plays one), and its free class
 * topics, which a pull loads again (a_2 refresh 5).
 */
public class FreeCourseTopicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView classes = new TextView(this);
        classes.setPadding(32, 32, 32, 32);
        classes.setText(R.string.classes);
        page.addView(classes);
        page.addView(TitleList.inflate(getLayoutInflater(), R.layout.activity_free_course_topic, page, new a_2(this, 5)));
        setContentView(page);
        Dialog dialog = new Dialog(this);
        YoutubeClassAdapter adapter = new YoutubeClassAdapter(this, dialog);
        dialog.setContentView(adapter.newList(this));
        classes.setOnClickListener(v -> dialog.show());
        Map<String, String> args = new HashMap<>();
        args.put("examid", getIntent().getStringExtra("examid"));
        args.put("subjectid", getIntent().getStringExtra("subjectid"));
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getYoutubeRecordClassList(args),
                answer -> adapter.setItems(answer == null ? null : answer.getData()));
    }

    public void loadTopics() {
        new ViewModelProvider(this).get(CourseViewModel.class).getFreeTopics(getIntent().getStringExtra("examid"),
                getIntent().getStringExtra("subjectid"), topics -> TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle));
    }
}
