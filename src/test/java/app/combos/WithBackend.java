/*
 * Base for Robolectric tests that need a backend: a new one starts before each test and closes
 * after it. home opens a home-drawer entry inside MainActivity itself, for screens that replace
 * the home content instead of starting an activity.
 */
package app.combos;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.appx.core.activity.MainActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.Screens;
import backend.Backend;

/** The stand-in server per test; home drawer entries. */
@RunWith(RobolectricTestRunner.class)
abstract class WithBackend {
    Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    static MainActivity home(String screen) {
        MainActivity main = Screens.home();
        // Each drawer entry whose screen matches is clicked; with no match the home screen is
        // returned unchanged.
        for (int i = 0; i < main.drawerItems.size(); i++)
            if (screen.equals(main.drawerItems.get(i).getScreen()))
                shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        Screens.idle();
        return main;
    }
}
