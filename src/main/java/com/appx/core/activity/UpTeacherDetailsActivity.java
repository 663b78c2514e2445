package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;

/** A teacher's page: the details button shows the details dialog, whose close button dismisses it. */
public class UpTeacherDetailsActivity extends AppCompatActivity {
    public Dialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        detailsDialog = new Dialog(this);
        detailsDialog.setContentView(R.layout.up_teacher_details_dialog);
        detailsDialog.findViewById(R.id.close_button).setOnClickListener(new ClickActionListener(this, 4));
        findViewById(R.id.details_button).setOnClickListener(v -> detailsDialog.show());
    }
}
