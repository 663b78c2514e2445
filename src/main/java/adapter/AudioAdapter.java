package adapter;

import android.app.Activity;
import android.view.View;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;

import app.click.ClickDispatcher;

/** A course's audio classes; a tap hands the class's record to the listener and opens the player. */
public class AudioAdapter extends ItemAdapter<AudioModel> {
    public interface RecordListener {
        void onRecordSelected(AllRecordModel record);
    }

    public final Activity activity;
    public final RecordListener recordListener;

    public AudioAdapter(Activity activity, RecordListener recordListener) {
        this.activity = activity;
        this.recordListener = recordListener;
    }

    @Override
    protected String text(AudioModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(AudioModel item) {
        return new ClickDispatcher(this, item, 14);
    }
}
