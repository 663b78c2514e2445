package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.viewmodel.CustomViewModel;

/** PDF notes of a category (extra id, from the promo popup): the category's notes as the server lists them. */
public class PDFNotesDynamicActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
        new ViewModelProvider(this).get(CustomViewModel.class).fetch(api -> api.getPdfNotesList(0, getIntent().getStringExtra("id")), answer -> {
            if (answer == null || answer.getData() == null) return;
            StringBuilder titles = new StringBuilder();
            for (PDFNotesDynamicDataModel notes : answer.getData()) titles.append(titles.length() == 0 ? "" : "\n").append(notes.getTitle());
            text.setText(titles);
        });
    }
}
