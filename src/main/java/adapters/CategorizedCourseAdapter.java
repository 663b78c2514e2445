package adapters;

import android.view.View;

import com.amplifyframework.devmenu.b_2;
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
        return new b_2(this, item, 26);
    }
}
