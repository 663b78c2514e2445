package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.util.AppUtils;

/** A teacher's details (drawer entry teacher_details): a call with the teacher can be requested. */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        phoneDialog = AppUtils.phoneDialog(this, 8);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
    }
}
