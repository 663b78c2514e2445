package app.combos;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.appx.core.activity.MainActivity;
import com.sscmaker.ssc.R;

import app.dispatch.Screens;

/** Opens a home drawer entry shown in the home screen's container. */
final class Home {
    private Home() {
    }

    static void open(MainActivity main, String screen) {
        for (int i = 0; i < main.drawerItems.size(); i++)
            if (screen.equals(main.drawerItems.get(i).getScreen()))
                shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        Screens.idle();
    }
}
