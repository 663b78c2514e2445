package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.cache.FilterSearchFragment;
import app.cache.SearchFragment;
import app.click.SearchEditorActionListener;
import app.util.AppUtils;

/** The search screen (opened from the home screen's drawer): its field searches in SearchFragment; FilterSearchFragment below. */
public class SearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_container, new SearchFragment())
                    .replace(R.id.filter_search_container, new FilterSearchFragment()).commit();
        }
        ((EditText) findViewById(R.id.search_query)).setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    /** Hands the field's text to SearchFragment and searches it; hideKeyboard: the keyboard goes too. */
    public void performSearch(boolean hideKeyboard) {
        if (hideKeyboard) AppUtils.hideKeyboard(this);
        SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_container);
        fragment.query = ((EditText) findViewById(R.id.search_query)).getText().toString();
        fragment.performSearch();
    }
}
