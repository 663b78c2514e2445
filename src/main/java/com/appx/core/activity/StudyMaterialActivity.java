package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.CaFragment;
import app.click.ClickActionListener;

/** The study material store (extra onlyBook shows the books alone): its current affairs, and a search of the store. */
public class StudyMaterialActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        ((TextView) findViewById(R.id.study_material_title)).setText(
                getIntent().getBooleanExtra("onlyBook", false) ? R.string.books : R.string.study_material);
        findViewById(R.id.search_icon).setOnClickListener(new ClickActionListener(this, 1));
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new CaFragment()).commit();
    }
}
