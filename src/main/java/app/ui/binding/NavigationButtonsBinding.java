package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The answer and navigation buttons of activity_test's question layout 4 (test_bottom). Its views are not used yet. */
public final class NavigationButtonsBinding {
    public NavigationButtonsBinding(LinearLayout root, Button centerSubmitSection, Button centerSubmitTest,
            TextView clearResponse, TextView markAndNext, FrameLayout navigationLayout, ImageView next,
            ImageView previous, Button saveAndNext) {
    }
}
