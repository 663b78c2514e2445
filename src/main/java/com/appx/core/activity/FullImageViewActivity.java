/*
 * Shows the image whose URL comes in the "image" extra, inside the shared fragment container.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.ImageFragment;

/** An image (extra image, its URL) on the whole screen, shown by ImageFragment. */
public class FullImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Only on a fresh start; after recreation the restored fragment keeps its arguments.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // The fragment reads its URL under "url"; an absent extra passes null.
            args.putString("url", getIntent().getStringExtra("image"));
            ImageFragment image = new ImageFragment();
            image.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, image).commit();
        }
    }
}
