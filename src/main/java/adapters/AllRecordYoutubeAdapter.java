package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.AllRecordYoutubeClassModel;

import adapter.YoutubeClassAdapter;

/** The recorded classes of a topic, in a dialog: a video plays (and the dialog closes), a PDF opens in the viewer. */
public class AllRecordYoutubeAdapter extends YoutubeClassAdapter {
    public AllRecordYoutubeAdapter(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }

    public static class ViewHolder {
        public final AllRecordYoutubeAdapter outer;

        ViewHolder(AllRecordYoutubeAdapter outer) {
            this.outer = outer;
        }
    }

    @Override
    protected View.OnClickListener click(AllRecordYoutubeClassModel item) {
        return item.getFile_link().endsWith(".pdf") ? new SharedClickListener(new ViewHolder(this), item, 24) : new SharedClickListener(this, item, 23);
    }
}
