/*
 * Lists the PDF notes of the category named by the intent's id extra. The id is shown as text
 * above a PdfNotesAdapter list. CourseViewModel fetches the notes and its callback fills that
 * adapter.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.PdfNotesAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

/** PDF notes of a category by its id (extra id, from the promo popup); a tapped one opens in the PDF viewer. */
public class PDFNotesDynamicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getIntent().getStringExtra("id"));
        PdfNotesAdapter notes = new PdfNotesAdapter(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(text);
        page.addView(notes.newList(this));
        setContentView(page);
        // The first argument of getPdfNotesList is passed as 0. A null answer hands null items to
        // the adapter rather than skipping the call.
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getPdfNotesList(0, getIntent().getStringExtra("id")),
                answer -> notes.setItems(answer == null ? null : answer.getData()));
    }
}
