package com.appx.core.activity;

import android.app.Activity;
import app.click.CoursePaymentSheetHost;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;
import app.util.AppUtils;

/** A teacher's details (drawer entry teacher_details): the details dialog, and a call with the teacher can be requested. */
public class TeacherDetailsActivity extends CoursePaymentSheetHost {
    public Dialog detailsDialog;
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        detailsDialog = new Dialog(this);
        detailsDialog.setContentView(R.layout.teacher_details_dialog);
        detailsDialog.findViewById(R.id.close_button).setOnClickListener(new ClickActionListener(this, 2));
        findViewById(R.id.details_button).setOnClickListener(v -> detailsDialog.show());
        phoneDialog = AppUtils.phoneDialog(this, 8);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
    }

    public final Activity activity = this;
}
