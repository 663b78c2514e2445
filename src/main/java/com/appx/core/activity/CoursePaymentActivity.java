/*
 * Checks that a course has been selected in FolderCourseViewModel before showing
 * BottomDialogFragment in the single fragment container, and closes with a short toast otherwise.
 * The progress dialog that the CheckoutHost base asks for goes to a PaymentHelper, which is
 * created first in onCreate so that it exists before the fragment can start a payment.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.utils.PaymentHelper;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.sscmaker.ssc.R;

import app.cache.BottomDialogFragment;
import app.click.CheckoutHost;

/** Buying the selected course (BottomDialogFragment); the home drawer's entry "course_payment" opens it. */
public class CoursePaymentActivity extends CheckoutHost {
    public PaymentHelper paymentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHelper = new PaymentHelper(this);
        setContentView(R.layout.activity_fragment_container);
        if (new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse() == null) {
            Toast.makeText(this, R.string.no_course_selected, Toast.LENGTH_SHORT).show();
            finish();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new BottomDialogFragment()).commit();
        }
    }

    @Override
    public void showProgressDialog() {
        paymentHelper.showDialog();
    }

    @Override
    public void dismissProgressDialog() {
        paymentHelper.dialog.dismiss();
    }
}
