/*
 * Live classes are shown by title through ItemAdapter. Each bind gives the row a ClickDispatcher
 * built from this adapter, the class and 23.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;

import app.click.ClickDispatcher;

/** Live classes; a tap plays the class (one intent, given each tapped class's video). */
public class NavigationLiveClassAdapter extends ItemAdapter<NavigationLiveClassDataModel> {
    public final Context context;
    public final Intent intent;

    public NavigationLiveClassAdapter(Context context) {
        this.context = context;
        // The player Intent, aimed at YoutubePlayerActivity, is built once here and shared by
        // every row. Anything set on it for one tap stays on it for later taps unless it is
        // replaced.
        intent = new Intent(context, YoutubePlayerActivity.class);
    }

    @Override
    protected String text(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(NavigationLiveClassDataModel item) {
        return new ClickDispatcher(this, item, 23);
    }
}
