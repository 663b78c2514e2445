package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TopicModel;
import com.appx.core.viewmodel.CourseViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.util.HashMap;
import java.util.Map;

import adapter.YoutubeClassAdapter;
import app.cache.TitleList;

/**
 * A free-course subject (extras examid, subjectid): its classes, in a dialog (a tap plays one), and its free class
 * topics, which a pull loads again (SharedCallbacks refresh 5).
 */
public class FreeCourseTopicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSubject(this, R.layout.activity_free_course_topic, new SharedCallbacks(this, 5), new YoutubeClassAdapter(this, new Dialog(this)),
                getIntent().getStringExtra("examid"), getIntent().getStringExtra("subjectid"));
    }

    /**
     * A subject's page: a "Classes" header, whose tap shows the subject's classes (the adapter, in its dialog), above
     * its topics (layout, which refresh loads).
     */
    static void showSubject(AppCompatActivity activity, int layout, SwipeRefreshLayout.OnRefreshListener refresh,
            YoutubeClassAdapter classes, String examId, String subjectId) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(activity);
        header.setPadding(32, 32, 32, 32);
        header.setText(R.string.classes);
        page.addView(header);
        page.addView(TitleList.inflate(activity.getLayoutInflater(), layout, page, refresh));
        activity.setContentView(page);
        classes.dialog.setContentView(classes.newList(activity));
        header.setOnClickListener(v -> classes.dialog.show());
        Map<String, String> args = new HashMap<>();
        args.put("examid", examId);
        args.put("subjectid", subjectId);
        new ViewModelProvider(activity).get(CourseViewModel.class).fetch(api -> api.getYoutubeRecordClassList(args),
                answer -> classes.setItems(answer == null ? null : answer.getData()));
    }

    public void loadTopics() {
        new ViewModelProvider(this).get(CourseViewModel.class).getFreeTopics(getIntent().getStringExtra("examid"),
                getIntent().getStringExtra("subjectid"), topics -> TitleList.show(findViewById(R.id.swipe_refresh), topics, TopicModel::getTitle));
    }
}
