/*
 * Exam categories are shown by name through ItemAdapter. Each tap goes to a SharedClickListener
 * built from this adapter, the category and 26. The activity is kept as a public field on the
 * adapter that listener receives.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CourseCategoryItem;
import android.app.Activity;

import adapter.ItemAdapter;

/** Exam categories; a tap opens the category's courses. */
public class CategorizedCourseAdapter extends ItemAdapter<CourseCategoryItem> {
    public final Activity activity;

    public CategorizedCourseAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(CourseCategoryItem item) {
        return new SharedClickListener(this, item, 26);
    }
}
