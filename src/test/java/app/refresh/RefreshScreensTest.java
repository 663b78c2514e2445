/*
 * These tests check three things. Activity screens reload their lists when pulled. Image screens
 * start or skip a Glide load. The top gainers and losers list opens from the market screen. Each
 * list activity is built directly from an intent carrying the extras it needs. The returned
 * swipe-refresh view is passed to Lists.showsNow and Lists.pull. The audio test first confirms
 * that the drawer entry starts AudioActivity. Each test runs against its own Backend, started and
 * closed around it.
 */
package app.refresh;

import static app.refresh.Lists.add;
import static app.refresh.Lists.pull;
import static app.refresh.Lists.showsNow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Drawer;
import app.Wait;
import app.cache.ImageFragment;
import app.cache.PhotoFragment2;
import app.dispatch.Screens;
import backend.Backend;

/** The activities' lists loaded again by pulling down, their image loaders and the OMR paper's load error (SharedCallbacks). */
@RunWith(RobolectricTestRunner.class)
public class RefreshScreensTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Extras are given as key/value pairs, for example ("folderId", "2"); an odd count makes
     * extras[i + 1] throw.
     */
    private static View opened(Class<? extends android.app.Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // The swipe-refresh view is returned because it holds the list and is the view that pull
        // needs.
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.swipe_refresh);
    }

    @Test
    public void audioClassesOfAFolderFromTheDrawer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This follows the same drawer scan as Lists.open. Here, though, the entry starts an
        // activity instead of showing a fragment.
        Wait.until(() -> !main.drawerItems.isEmpty());
        int i = 0;
        while (!"audio".equals(main.drawerItems.get(i).getScreen())) i++;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        assertEquals(AudioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The activity is rebuilt with only the folderId extra, not from the drawer's captured
        // intent.
        View root = opened(AudioActivity.class, "folderId", "2");
        showsNow(root, "Grammar rules (audio)");
        add(backend, "audios", "{title:'Idioms (audio)',folder_id:'2'}");
        pull(root);
        // The added audio appears after the seeded one.
        showsNow(root, "Grammar rules (audio)", "Idioms (audio)");
    }

    @Test
    public void freeTopicsOfAnExamsSubject() throws Exception {
        View root = opened(FreeCourseTopicActivity.class, "examid", "1", "subjectid", "1");
        showsNow(root, "Number series", "Coding-decoding");
        add(backend, "free_topics", "{title:'Puzzles',exam_id:'1',subject_id:'1'}");
        pull(root);
        showsNow(root, "Number series", "Coding-decoding", "Puzzles");
    }

    @Test
    public void paidTopicsOfACoursesSubject() throws Exception {
        View root = opened(PaidCourseTopicActivity.class, "courseId", "1", "subjectId", "2");
        showsNow(root, "Time and work");
        add(backend, "course_topics", "{title:'Pipes and cisterns',course_id:'1',subject_id:'2'}");
        pull(root);
        showsNow(root, "Time and work", "Pipes and cisterns");
    }

    @Test
    public void topGainersOrLosers() throws Exception {
        View gainers = opened(TopGainerOrLooserActivity.class);
        showsNow(gainers, "INFY", "HDFCBANK");
        add(backend, "stocks", "{name:'ZETA',price:'90.10',change:'9.1'}");
        pull(gainers);
        // Although the new stock was added last, it is expected first, ahead of the two seeded
        // rows.
        showsNow(gainers, "ZETA", "INFY", "HDFCBANK");
        // the market's losers open their whole list
        android.app.Activity market = Drawer.open("market");
        // Clicking the losers list on the market screen is what starts the whole-list activity
        // opened below.
        market.findViewById(R.id.top_loosers_list).performClick();
        View losers = Screens.open(TopGainerOrLooserActivity.class, market).findViewById(R.id.swipe_refresh);
        showsNow(losers, "RELIANCE", "TCS");
    }

    @Test
    public void imagesLoadFromTheirAddressOnly() {
        String url = backend.url() + "image.png";
        ViewGroup chat = Robolectric.buildActivity(AdminUserChatActivity.class, new Intent().putExtra("url", url)).setup()
                .get().findViewById(android.R.id.content);
        // A Glide target tag on the view shows that Glide started a load into it.
        assertNotNull(chat.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment image = new PhotoFragment2();
        Bundle args = new Bundle();
        args.putString("url", url);
        image.setArguments(args);
        // commitNow runs the transaction synchronously, so requireView succeeds on the next line.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, image).commitNow();
        assertNotNull(image.requireView().getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        Fragment none = new ImageFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, none).commitNow();
        // ImageFragment gets no url argument, so no Glide target is attached to its view.
        assertNull(none.requireView().getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
