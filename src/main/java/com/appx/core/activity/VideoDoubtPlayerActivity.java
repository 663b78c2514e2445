/*
 * Sets up a doubt's answer-video screen: its layout, a CustomDoubtsViewModel kept in the public
 * viewModel field, and a ClickActionListener with code 5 on rate_button.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.sscmaker.ssc.R;

import app.click.ClickActionListener;

/** A doubt's answer video: its rate button opens the rating dialog (home drawer entry video_doubt). */
public class VideoDoubtPlayerActivity extends AppCompatActivity {
    public CustomDoubtsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        // The view model is fetched before the listener is attached, so viewModel is already set
        // when rate_button can first be tapped.
        findViewById(R.id.rate_button).setOnClickListener(new ClickActionListener(this, 5));
    }
}
