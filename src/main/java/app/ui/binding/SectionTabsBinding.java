package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** The section tabs of activity_test's question layout 2 (section_layout). Its views are not used yet. */
public final class SectionTabsBinding {
    public SectionTabsBinding(RelativeLayout root, TabLayout partTabs, TextView questionProgress, TabLayout testTabs,
            View vie, View view1, int variant) {
    }
}
