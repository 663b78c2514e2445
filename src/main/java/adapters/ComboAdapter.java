/*
 * Lists combos as text rows. Each bind attaches a SharedClickListener built from this adapter, the
 * combo and 13.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.ComboModel;
import android.app.Activity;

import adapter.ItemAdapter;

/** Combos of courses; a tap buys the combo. */
public class ComboAdapter extends ItemAdapter<ComboModel> {
    public final Activity activity;

    public ComboAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String text(ComboModel item) {
        // The label is the title, two spaces, the rupee sign and the price: a title "Pack" priced
        // 499 shows as "Pack  ₹ 499".
        return item.getTitle() + "  \u20b9 " + item.getPrice();
    }

    @Override
    protected View.OnClickListener click(ComboModel item) {
        return new SharedClickListener(this, item, 13);
    }
}
