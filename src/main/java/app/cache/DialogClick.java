package app.cache;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Skip" on the course page's add-on sheets: (sheet, fragment) skips the study material, (fragment, sheet) the book;
 * either way the course is paid for without it.
 */
public final class DialogClick implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final CourseDetailFragment fragment;
    private final boolean book;

    public DialogClick(BottomSheetDialog dialog, CourseDetailFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.book = false;
    }

    public DialogClick(CourseDetailFragment fragment, BottomSheetDialog dialog) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.book = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (book) {
            fragment.setBookOrderFlag(0);
        } else {
            fragment.setMaterialOrderFlag(0);
        }
        fragment.openPaymentSheet();
    }
}
