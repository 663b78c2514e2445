package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.appx.core.model.AllRecordYoutubeClassModel;

import app.click.ClickDispatcher;

/** The YouTube classes of a topic, in a dialog; a tap plays the class and closes the dialog. */
public class YoutubeClassAdapter extends ItemAdapter<AllRecordYoutubeClassModel> {
    public final Activity activity;
    public final Dialog dialog;

    public YoutubeClassAdapter(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected String text(AllRecordYoutubeClassModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(AllRecordYoutubeClassModel item) {
        return new ClickDispatcher(this, item, 27);
    }
}
