/*
 * Test helper that launches MainActivity, waits for its drawer entries, and clicks the entry for
 * the given screen. It then builds the activity that the click started from the recorded intent,
 * cast to the caller's type.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.appx.core.activity.MainActivity;
import com.sscmaker.ssc.R;

import org.robolectric.Robolectric;

/** Opens an entry of the home drawer: the screen it starts, set up. */
public final class Drawer {
    private Drawer() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        int i = -1;
        // If several entries share the screen key, only the last match is clicked.
        for (int k = 0; k < main.drawerItems.size(); k++) if (screen.equals(main.drawerItems.get(k).getScreen())) i = k;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        return (T) Robolectric.buildActivity(MainActivity.DRAWER_SCREENS.get(screen), shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
