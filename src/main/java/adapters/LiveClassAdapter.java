package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.NavigationLiveClassDataModel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.YoutubePlayer2Activity;

import adapter.ItemAdapter;

/** Live classes; a tap opens the class. */
public class LiveClassAdapter extends ItemAdapter<NavigationLiveClassDataModel> {
    public final Activity activity;

    public LiveClassAdapter(Activity activity) {
        this.activity = activity;
    }

    /** The live class in the YouTube player, or in the live player when it has no YouTube id. */
    public void openLiveClass(NavigationLiveClassDataModel model) {
        if (openInLivePlayer(activity, model)) {
            return;
        }
        activity.startActivity(new Intent(activity, YoutubePlayer2Activity.class).putExtra("videoId", model.getVideoId())
                .putExtra("title", model.getTitle()));
    }

    /** A live class with no YouTube id opens in the live player with its id; answers whether it did. */
    public static boolean openInLivePlayer(Context context, NavigationLiveClassDataModel model) {
        if (model.getVideoId() != null) {
            return false;
        }
        context.startActivity(new Intent(context, LivePlayer1Activity.class).putExtra("id", model.getId()));
        return true;
    }

    @Override
    protected String text(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(NavigationLiveClassDataModel item) {
        return new SharedClickListener(this, item, 27);
    }
}
