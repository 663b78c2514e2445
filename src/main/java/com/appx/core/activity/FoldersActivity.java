/*
 * Shows FolderListFragment in the shared fragment container layout.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.FolderListFragment;

/** The folder courses (FolderListFragment); the home drawer's entry "folders" opens it. */
public class FoldersActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FolderListFragment()).commit();
        }
    }
}
