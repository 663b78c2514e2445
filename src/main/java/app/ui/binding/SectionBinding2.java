package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The section row of activity_test's question layouts 1 and 3 (section_layout). Its views are not used yet. */
public final class SectionBinding2 {
    public SectionBinding2(LinearLayout root, View vie, View view1, int variant) {
    }
}
