package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.util.AppUtils;

/** A teacher's details in the newer style (drawer entry up_teacher_details): a call can be requested. */
public class UpTeacherDetailsActivity extends AppCompatActivity {
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        phoneDialog = AppUtils.phoneDialog(this, 13);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
    }
}
