package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Despite its name, the binding of the live class poll layout (ChatBinding's livePoll): question, options, timer, image. */
public final class ButtonClickListener {
    public final int variant;
    public final LinearLayout root;
    public final RecyclerView options;
    public final TextView questionText;
    public final TextView timer;
    public final ImageView view;

    public ButtonClickListener(LinearLayout root, RecyclerView options, TextView questionText, TextView timer, ImageView view,
                               int variant) {
        this.variant = variant;
        this.root = root;
        this.options = options;
        this.questionText = questionText;
        this.timer = timer;
        this.view = view;
    }
}
