/*
 * Lists folder courses by name as text rows through ItemAdapter. Each bind attaches a new
 * ClickDispatcher made from this adapter, the course and 15. Listener is the folder-click callback
 * kept on the adapter.
 */
package adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.click.ClickDispatcher;

/** Folder courses, one a row; a tap opens the folder. */
public class FolderAdapter extends ItemAdapter<CourseModel> {
    public interface Listener {
        void onFolderClick(CourseModel item);
    }

    public final Listener listener;

    public FolderAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener click(CourseModel item) {
        return new ClickDispatcher(this, item, 15);
    }
}
