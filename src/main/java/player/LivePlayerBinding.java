package player;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/** The live player include's binding; so far only its type is used (SheetBinding). */
public final class LivePlayerBinding {

    /** Binds the included layout (ExoActivityBinding's toolbar); none of its views are looked up yet. */
    public static LivePlayerBinding bind(View view) {
        return new LivePlayerBinding();
    }

    private LivePlayerBinding() {
    }

    /** The section tabs of activity_test's question layout 4 (section_layout). */
    public LivePlayerBinding(LinearLayout root, TabLayout partTabs, TabLayout testTabs, View vie, int variant) {
    }
}
