package app.ui.binding;

import android.widget.LinearLayout;

/** The answer buttons of activity_test's question layouts 1 and 3 (test_bottom). Its views are not used yet. */
public final class BottomButtonsBinding {
    public BottomButtonsBinding(LinearLayout root, int variant) {
    }
}
