/*
 * Lists doubts by title through ItemAdapter, which asks text for each row's label and click for
 * its tap handler, a SharedClickListener built per doubt; the Listener given to the constructor is
 * kept in a public field.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.DoubtListDataModel;

import adapter.ItemAdapter;

/** Doubts; a tap opens the doubt. */
public class DoubtListAdapter extends ItemAdapter<DoubtListDataModel> {
    public interface Listener {
        void openDoubt(DoubtListDataModel doubt);
    }

    public final Listener listener;

    public DoubtListAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String text(DoubtListDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(DoubtListDataModel item) {
        return new SharedClickListener(this, item, 17);
    }
}
