package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.sscmaker.ssc.R;

import java.util.HashMap;
import java.util.Map;

import adapter.YoutubeClassAdapter;

/** A free-course subject (extras examid, subjectid): its classes, in a dialog; a tap plays one. */
public class FreeCourseTopicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView classes = new TextView(this);
        classes.setPadding(32, 32, 32, 32);
        classes.setText(R.string.classes);
        setContentView(classes);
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
}
