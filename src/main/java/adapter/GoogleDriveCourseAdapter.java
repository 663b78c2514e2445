package adapter;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import app.click.ClickDispatcher;

/** Google-Drive courses; a tap selects the course, then the screen's listener opens it. */
public class GoogleDriveCourseAdapter extends ItemAdapter<GoogleDriveCourseModel> {
    public interface CourseSelector {
        void setSelectedCourse(GoogleDriveCourseModel course);
    }

    public interface OpenListener {
        void openSelectedCourse();
    }

    public final CourseSelector courseSelector;
    public final OpenListener primaryListener, secondaryListener;
    public final boolean useSecondary;

    public GoogleDriveCourseAdapter(CourseSelector courseSelector, OpenListener primaryListener,
                                    OpenListener secondaryListener, boolean useSecondary) {
        this.courseSelector = courseSelector;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.useSecondary = useSecondary;
    }

    @Override
    protected String text(GoogleDriveCourseModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(GoogleDriveCourseModel item) {
        // a course with a price is sold on the screen that shows it; the others open at their link
        return item.getPrice() == null || courseActivity == null && !isTeacherScreen ? new ClickDispatcher(this, item, 29) : new SharedClickListener(this, item, 25);
    }

    // Set by a screen that sells the courses (SharedClickListener 25): the drive-courses screen, or a teacher's.
    public boolean isTeacherScreen;
    public GoogleDriveCourseActivity courseActivity;
    public TeacherDetailsActivity teacherActivity;
}
