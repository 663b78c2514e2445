package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

/** An image the admin sent in the chat (extra url), loaded by SharedCallbacks (image 1). */
public class AdminUserChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.image_view, null);
        setContentView(image);
        new SharedCallbacks(this, 1).loadImage(image, getIntent().getStringExtra("url"));
    }
}
