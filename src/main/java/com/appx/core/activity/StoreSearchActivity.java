/*
 * Runs store searches on the text in the search field, which SearchActionListener drives with
 * variant 2. search passes the text to SearchViewModel.searchStore, and the callback updates the
 * results list, the list view and the empty-state view. A back-arrow toolbar built in code is
 * wired to ClickActionListener variant 0.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.click.ClickActionListener;
import app.click.SearchActionListener;

/** Searches the store's items (the study material screen's search icon opens it). */
public class StoreSearchActivity extends AppCompatActivity {
    /**
     * The course names shown in the list; they are kept across calls so that a non-zero start can
     * append to them.
     */
    private final List<String> results = new ArrayList<>();
    private SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        ((EditText) findViewById(R.id.search_input)).setOnEditorActionListener(new SearchActionListener(this, 2));
        // The toolbar is later inserted at index 0 of the search field's parent, which must be a
        // LinearLayout for that cast to hold.
        Toolbar toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 0));
        ((LinearLayout) findViewById(R.id.search_input).getParent()).addView(toolbar, 0);
    }

    /** Searches the field's text; start 0 is a new search, other starts add to the results shown. */
    public void search(int start) {
        viewModel.searchStore(((EditText) findViewById(R.id.search_input)).getText().toString(), items -> {
            // For example, a start-0 search returning three items shows three rows; a following
            // search with another start that returns two items shows five.
            if (start == 0) results.clear();
            for (CourseModel item : items) results.add(item.getCourseName());
            ((ListView) findViewById(R.id.search_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results));
            // The empty view appears only when no names are held at all, counting every appended
            // search.
            findViewById(R.id.search_empty).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
