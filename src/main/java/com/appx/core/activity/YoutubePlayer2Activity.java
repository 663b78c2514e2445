package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;

/** The YouTube player of a class: its video (extra videoId, or the link url) and title; its share button shares the link. */
public class YoutubePlayer2Activity extends AppCompatActivity {
    public String videoId;
    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        videoId = getIntent().hasExtra("videoId") ? getIntent().getStringExtra("videoId") : getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.video_title)).setText(title + "\n" + videoId);
        findViewById(R.id.share_button).setOnClickListener(new ClickActionListener(this, 6));
    }
}
