/*
 * Extends CourseActivity so that a selected course first opens the upsell sheet, with the chosen
 * upsells gathered in upSellSelectedItems. startPayment then builds a DialogPaymentModel from the
 * course and its payment details and hands it to PaymentSheetLauncher, which is backed by
 * PlayBillingHelper and CustomPaymentViewModel.
 */
package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.purchase.PaymentSheetLauncher;
import app.purchase.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;

/** The course list in the slider style (drawer entry fit_app_courses): a tapped course's upsells, then its payment with the upsells' sum. */
public class FitAppSliderCourseActivity extends CourseActivity {
    public SharedPreferences sharedPreferences;
    public final ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseModel selectedCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = sharedpreferences;
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        selectedCourse = course;
        upSellDialog = upSellDialog(this, course, upSellSelectedItems, new SharedClickListener(this, course, 3));
    }

    /** The course to the payment sheet at that amount (in paise). */
    public void startPayment(int courseId, int purchaseType, String courseName, Integer amount, int studyMaterialSelected,
                             int bookSelected, PaymentDetailsModel details) {
        // amount / 100 is integer division, so 49950 paise becomes "499" and any remaining paise
        // are dropped. The upsell map is copied, so toggles made after this point do not change
        // the model being paid. The purchase type here is always PurchaseType.Course.
        DialogPaymentModel model = new DialogPaymentModel(String.valueOf(courseId), PurchaseType.Course, courseName,
                details.getImage(), String.valueOf(amount / 100), details.getPriceWithoutGst(), "", details.getKicker(),
                studyMaterialSelected, bookSelected, "", new ArrayMap<>(upSellSelectedItems), null);
        new PaymentSheetLauncher(this, new PlayBillingHelper(this, this)).showPaymentSheet(PaymentsBinding.inflate(
                getLayoutInflater()), model, new ViewModelProvider(this).get(CustomPaymentViewModel.class), this, this, null);
    }
}
