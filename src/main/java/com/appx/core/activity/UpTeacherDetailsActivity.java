/*
 * Builds a teacher-details screen whose two dialogs are created once in onCreate: a details dialog
 * opened by details_button and closed by its own close_button, and a phone dialog from
 * AppUtils.phoneDialog opened by request_call.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.click.ClickActionListener;
import app.util.AppUtils;

/** A teacher's details in the newer style (drawer entry up_teacher_details): the details dialog, and a call can be requested. */
public class UpTeacherDetailsActivity extends AppCompatActivity {
    public Dialog detailsDialog;
    public Dialog phoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        detailsDialog = new Dialog(this);
        detailsDialog.setContentView(R.layout.up_teacher_details_dialog);
        // The dialog's content view has to be set first, because findViewById on the dialog
        // searches only that content for close_button.
        detailsDialog.findViewById(R.id.close_button).setOnClickListener(new ClickActionListener(this, 4));
        findViewById(R.id.details_button).setOnClickListener(v -> detailsDialog.show());
        phoneDialog = AppUtils.phoneDialog(this, 13);
        findViewById(R.id.request_call).setOnClickListener(v -> phoneDialog.show());
    }
}
