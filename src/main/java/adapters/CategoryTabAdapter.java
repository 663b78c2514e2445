/*
 * Category chips are shown by name through ItemAdapter. Each tap goes to a SharedClickListener
 * built from this adapter, the category and 15.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CourseCategoryItem;

import adapter.ItemAdapter;

/** Category chips; a tap switches to the category's tab. */
public class CategoryTabAdapter extends ItemAdapter<CourseCategoryItem> {
    /**
     * Declares no methods; it only types the screen handed in and kept on the adapter.
     */
    public interface Listener {
    }

    public final Listener listener;

    public CategoryTabAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(CourseCategoryItem item) {
        return new SharedClickListener(this, item, 15);
    }
}
