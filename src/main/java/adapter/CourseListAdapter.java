/*
 * Rows show each course's name through ItemAdapter. Every bind gives the row a fresh
 * ClickDispatcher made from this adapter, the course and 26. The selection callback is the
 * Listener held here.
 */
package adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.click.ClickDispatcher;

/** Courses, one a row; a tap selects the course. */
public class CourseListAdapter extends ItemAdapter<CourseModel> {
    public interface Listener {
        void onCourseSelected(CourseModel item);
    }

    public final Listener listener;

    public CourseListAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener click(CourseModel item) {
        return new ClickDispatcher(this, item, 26);
    }
}
