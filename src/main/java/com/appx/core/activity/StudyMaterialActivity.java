package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.CaFragment;
import app.click.ClickActionListener;

/** Study material: current affairs and exam specials (CaFragment); the search icon opens the store search. */
public class StudyMaterialActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        findViewById(R.id.search_icon).setOnClickListener(new ClickActionListener(this, 1));
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new CaFragment()).commit();
    }
}
