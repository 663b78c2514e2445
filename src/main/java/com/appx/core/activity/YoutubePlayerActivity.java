package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;

/**
 * A video (extras title and either videoId, a YouTube video, or url, another video): its share button shares the
 * video's link.
 */
public class YoutubePlayerActivity extends AppCompatActivity {
    public boolean isYoutubeVideo;
    public String videoId;
    public String videoUrl;
    public String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        isYoutubeVideo = videoId != null;
        ((TextView) findViewById(R.id.video_title)).setText(videoTitle);
        findViewById(R.id.share_button).setOnClickListener(new ClickActionListener(this, 7));
    }
}
