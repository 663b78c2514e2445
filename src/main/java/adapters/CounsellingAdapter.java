package adapters;

import android.view.View;

import com.amplifyframework.devmenu.b_2;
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
        return item.getCTitle() + "  \u20b9 " + item.getCPrice();
    }

    @Override
    protected View.OnClickListener click(CounsellingDataModel item) {
        return new b_2(this, item, 14);
    }
}
