/*
 * Mirrors a tab selection onto TestActivity's sectionTabs. It maps the chosen tab's position
 * through sectionPositions to find the tab to select.
 */
package app.click;

import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity activity = this.activity;
        // For example, if sectionPositions holds 0, 0, 3, selecting tab 2 selects section tab 3. A
        // position past the end of the list makes get throw.
        activity.sectionTabs.getTabAt(activity.sectionPositions.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
