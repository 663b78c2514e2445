package app.adapter;

import com.appx.core.model.CourseModel;

import adapter.TextRowAdapter;

/** A category's courses, a page at a time (PagedListFragment). */
public class PagedCourseAdapter extends TextRowAdapter<CourseModel> {
    @Override
    protected String label(CourseModel course) {
        return course.getCourseName();
    }
}
