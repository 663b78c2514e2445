package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;

/** A teacher's page: the details button shows the details dialog, whose close button dismisses it. */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Dialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        detailsDialog = new Dialog(this);
        detailsDialog.setContentView(R.layout.teacher_details_dialog);
        detailsDialog.findViewById(R.id.close_button).setOnClickListener(new ClickActionListener(this, 2));
        findViewById(R.id.details_button).setOnClickListener(v -> detailsDialog.show());
    }
}
