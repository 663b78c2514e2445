package adapter;

import com.appx.core.model.CourseModel;

/** Folder courses, a page at a time (FolderListFragment). */
public class PagedFolderAdapter extends TextRowAdapter<CourseModel> {
    @Override
    protected String label(CourseModel course) {
        return course.getCourseName();
    }
}
