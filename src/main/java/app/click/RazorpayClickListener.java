/*
 * Pays for a Google Drive course from its payment sheet. A click closes the sheet, then asks the
 * host's payment view model to start the payment for courseId at the price that
 * getTransactionPrice derives from the course's price.
 */
package app.click;

import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/** The Razorpay row of a course's dialog_payments sheet: the course paid for at its price after the coupon. */
public final class RazorpayClickListener implements View.OnClickListener {
    public final CoursePaymentSheetHost host;
    public final int courseId;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final GoogleDriveCourseActivity courseActivity;
    public final int kind;

    public RazorpayClickListener(CoursePaymentSheetHost host, int courseId, String title, GoogleDriveCourseModel course,
                                 GoogleDriveCourseActivity courseActivity, int kind) {
        this.host = host;
        this.courseId = courseId;
        this.title = title;
        this.course = course;
        this.courseActivity = courseActivity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        host.paymentDialog.dismiss();
        // The sheet is dismissed before the payment call starts. The same host fills two of
        // callPaymentApi's argument positions.
        host.paymentViewModel.callPaymentApi(host, courseId, host.paymentViewModel.getTransactionPrice(course.getPrice()), host, 0, 0, 0);
    }
}
