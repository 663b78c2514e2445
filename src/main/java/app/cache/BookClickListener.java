/*
 * The sheet closes and then the fragment starts payment for the one course this listener holds.
 */
package app.cache;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The "skip" button of FolderCoursesFragment's study material and book sheets: pays for the course alone. */
public final class BookClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final FolderCoursesFragment fragment;
    private final CourseModel course;

    public BookClickListener(BottomSheetDialog dialog, FolderCoursesFragment fragment, CourseModel course) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }

    /**
     * The same listener with the first two arguments swapped, so either order builds it.
     */
    public BookClickListener(FolderCoursesFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this(dialog, fragment, course);
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first so that it is gone before payment starts.
        dialog.dismiss();
        fragment.startPayment(course);
    }
}
