package adapter;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CourseCategoryItem;

import app.cache.CategoryListFragment;
import app.click.ClickDispatcher;

/** Course categories (exams); a tap opens the category's courses. */
public class CourseCategoryAdapter extends ItemAdapter<CourseCategoryItem> {
    /** The screen that shows the list (it opens the category itself). */
    public interface Listener {
    }

    public final Listener listener;

    public CourseCategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(CourseCategoryItem item) {
        return listener instanceof CategoryListFragment ? new SharedClickListener(this, item, 12) : new ClickDispatcher(this, item, 17);
    }
}
