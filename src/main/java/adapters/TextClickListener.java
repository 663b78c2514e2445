/*
 * An ItemAdapter of courses: text labels each row with the course name and click gives the row a
 * SharedClickListener built for that course, while the Listener passed in is kept in a public
 * field.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CourseModel;

import adapter.ItemAdapter;

/** Course names as text; a tap hands the course to the listener. */
public class TextClickListener extends ItemAdapter<CourseModel> {
    public interface Listener {
        void onCourseClick(CourseModel course);
    }

    public final Listener listener;

    public TextClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener click(CourseModel item) {
        return new SharedClickListener(this, item, 19);
    }
}
