/*
 * Shows one faculty member's name and qualification, one per line, in a bare TextView. The caller
 * must pass a FacultyDataModel under the extra "faculty".
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.FacultyDataModel;

/** A faculty member (extra faculty): name and qualification. */
public class FacultyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        TextView text = new TextView(this);
        text.setText(faculty.getName() + "\n" + faculty.getQualification());
        setContentView(text);
    }
}
