/*
 * Counselling sessions are shown as text rows. Each tap is handled by a SharedClickListener built
 * from this adapter, the session and 14. The screen is kept as a typed CounsellingActivity field
 * rather than a plain Activity.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.activity.CounsellingActivity;

import adapter.ItemAdapter;

/** Counselling sessions; a tap opens the session's payment sheet. */
public class CounsellingAdapter extends ItemAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String text(CounsellingDataModel item) {
        // Same label shape as the combos: title, two spaces, the rupee sign, then the price.
        return item.getCTitle() + "  \u20b9 " + item.getCPrice();
    }

    @Override
    protected View.OnClickListener click(CounsellingDataModel item) {
        return new SharedClickListener(this, item, 14);
    }
}
