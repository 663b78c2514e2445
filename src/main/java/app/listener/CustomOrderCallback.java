package app.listener;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

import java.util.List;

/** The subscription course list (CourseViewModel.fetchSubscriptionCourses) and its custom orders. */
public interface CustomOrderCallback {
    void onCustomOrderSelected(CustomOrderModel order);

    void onCourseUpdated(CourseModel course);

    void onSubscriptionCoursesChanged(List<CourseModel> courses);

    /** The courses, or null/empty when there are none. */
    void showCourses(List<CourseModel> courses);

    void showEmptyState();

    void showErrorToast(String message);

    void onRequestComplete();

    void hideProgress();

    void onRefresh();
}
