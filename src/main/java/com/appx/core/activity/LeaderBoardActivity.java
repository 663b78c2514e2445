package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.purchase.BaseFragment;

/** The leaderboard of the selected test (app.purchase.BaseFragment); the home drawer's entry "leader_board" opens it. */
public class LeaderBoardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.leader_board);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new BaseFragment()).commit();
        }
    }
}
