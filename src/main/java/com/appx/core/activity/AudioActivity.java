/*
 * Lists the audio titles of one folder from AudioViewModel's live list, redrawing them each time
 * it changes. The observer is added before setContentView, which works because LiveData delivers
 * only once the activity is started, after the swipe_refresh view it looks up exists.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AudioModel;
import com.appx.core.viewmodel.AudioViewModel;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import app.cache.TitleList;

/** The audio classes of a folder (extra folderId; every folder's with none); pulling down loads them again (SharedCallbacks refresh 2). */
public class AudioActivity extends AppCompatActivity {
    public AudioViewModel audioViewModel;
    public String folderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderId = getIntent().getStringExtra("folderId");
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioViewModel.audioList.observe(this, audios -> TitleList.show(findViewById(R.id.swipe_refresh), audios, AudioModel::getTitle));
        setContentView(TitleList.inflate(getLayoutInflater(), R.layout.refresh_list, null, new SharedCallbacks(this, 2)));
    }
}
