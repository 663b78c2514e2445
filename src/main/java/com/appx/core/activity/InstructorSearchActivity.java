/*
 * Searches teachers by the typed text and shows each one as "name, qualification" in a plain list,
 * with an empty-state view when nothing matches. Each time it runs, search reads the field's
 * current text, and its callback rebuilds the list adapter.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.FacultyDataModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.click.SearchActionListener;

/** Finds teachers by name from the keyboard's search key (opened from the home screen's drawer). */
public class InstructorSearchActivity extends AppCompatActivity {
    private SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        ((EditText) findViewById(R.id.search_input)).setOnEditorActionListener(new SearchActionListener(this, 0));
    }

    public void search() {
        viewModel.searchTeachers(((EditText) findViewById(R.id.search_input)).getText().toString(), teachers -> {
            List<String> names = new ArrayList<>();
            // A teacher with name N and qualification MSc becomes the row "N, MSc".
            for (FacultyDataModel teacher : teachers) names.add(teacher.getName() + ", " + teacher.getQualification());
            ((ListView) findViewById(R.id.search_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // The empty view shows only when there are no rows, and it is hidden again by the next
            // non-empty result.
            findViewById(R.id.search_empty).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
