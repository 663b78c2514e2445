package app.cache;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The "take it" button of FolderCoursesFragment's order sheets; the argument order picks the sheet. On the study
 * material sheet the course is paid for with the material; on the book sheet the book's order screen opens.
 */
public final class StudyMaterialClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final FolderCoursesFragment fragment;
    private final CourseModel course;
    private final boolean bookSheet;

    public StudyMaterialClickListener(BottomSheetDialog dialog, FolderCoursesFragment fragment, CourseModel course) {
        this(dialog, fragment, course, false);
    }

    public StudyMaterialClickListener(FolderCoursesFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this(dialog, fragment, course, true);
    }

    private StudyMaterialClickListener(BottomSheetDialog dialog, FolderCoursesFragment fragment, CourseModel course,
            boolean bookSheet) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.bookSheet = bookSheet;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!bookSheet) {
            fragment.setStudyMaterialSelected(1);
            fragment.startPayment(course);
            return;
        }
        fragment.setBookSelected(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", course);
        fragment.startActivity(new Intent(fragment.requireContext(), BookOrderDetailActivity.class).putExtras(bundle));
    }
}
