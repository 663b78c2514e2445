package app.folders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Wait;
import backend.Backend;

/** The folder courses' jobs, from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Opens the drawer's folder-courses entry; the intent it starts. */
    private Intent openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        ListView drawer = main.findViewById(R.id.nav_drawer_list);
        int i = -1;
        for (int k = 0; k < main.drawerItems.size(); k++) if ("folder_courses".equals(main.drawerItems.get(k).getScreen())) i = k;
        shadowOf(drawer).performItemClick(i);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerEntryOpensFolderCourses() {
        Intent intent = openFromDrawer();
        assertEquals(FolderCoursesActivity.class.getName(), intent.getComponent().getClassName());
    }
}
