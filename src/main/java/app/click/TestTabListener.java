package app.click;

import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the selected callback acts; the other two are empty.
 */
public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        TestActivity activity = this.activity;
        // Every tab position must have an entry in sectionPositions, which maps it to a section
        // tab index.
        activity.sectionTabs.i(activity.sectionPositions.get(tab.b).intValue()).a();
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }

    @Override
    public final void c(TabLayout.Tab tab) {
    }
}
