package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Follows the folder course list (FolderCourseViewModel.getFolderCourses) and the screen's purchase steps. */
public interface CoursePricingListener {
    /** A page of courses; size is how far the paging offset moves (the page's length). */
    void onCoursesLoaded(List<CourseModel> items, int size);

    void onCoursesReplaced(List<CourseModel> items, boolean isStart);

    void onCoursesAppended(List<CourseModel> items, boolean isStart);

    void onCoursesRefreshed(List<CourseModel> items, boolean isTop);

    void onTitleChanged(String title);

    void onCourseSelected(CourseModel model);

    void showMessage(String message);

    void onRetryClicked();

    void onRetryRequested();

    void startBlankActivity();

    void onPaymentDismissed();
}
