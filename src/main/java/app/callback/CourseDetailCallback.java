package app.callback;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;

import java.util.List;

/** The course page: the selected course, then its FAQs and faculty as they arrive; its own payment steps; leaving it. */
public interface CourseDetailCallback {
    void showCourseDetails(CourseModel model);

    void showFaqs(List<FAQDataModel> faqModels);

    void showFaculties(List<FacultyDataModel> facultyModels);

    void startCoursePayment();

    void startChecksumPayment();

    void showPaymentForm();

    void onPaymentCompleted();

    void onPaymentCancelled2();

    void onPaymentDismissed();

    void showToast(String msg);

    /** Leaves the page for the home screen. */
    void close();
}
