package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sscmaker.ssc.R;

/** An image (extra image, its URL) on the whole screen. */
public class FullImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("image")).error(R.drawable.sample_image_placeholder).into(image);
    }
}
