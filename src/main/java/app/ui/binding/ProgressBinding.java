package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.sscmaker.ssc.R;

/**
 * A panel of the leaderboard screen (R.layout.progress, app.purchase.BaseFragment): a header with its title, timer,
 * progress view, refresh and expand icons, and the content that the expand icon shows or hides.
 */
public final class ProgressBinding {
    public final View root;
    public final TextView titleText;
    public final TextView timerText;
    public final View progressView;
    public final View refreshIcon;
    public final View expandIcon;
    public final TextView contentLayout;

    private ProgressBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.timerText = root.findViewById(R.id.timer_text);
        this.progressView = root.findViewById(R.id.progress_view);
        this.refreshIcon = root.findViewById(R.id.refresh_icon);
        this.expandIcon = root.findViewById(R.id.expand_icon);
        this.contentLayout = root.findViewById(R.id.content_layout);
    }

    public static ProgressBinding bind(View root) {
        return new ProgressBinding(root);
    }
}
