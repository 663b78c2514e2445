/*
 * These tests cover each list fragment opened from the home drawer. A fragment first shows exactly
 * the seeded rows; after an entry is added to the backend data and a pull is fired, the new row
 * appears. Most tests go through pulled, which performs those steps in order and returns the root
 * view. Other tests edit the backend configuration, or fragment fields such as isNewCourse,
 * courseParam and teacherId, before pulling. This shows that the reload follows the current
 * values. A new Backend per test keeps one test's additions out of the next.
 */
package app.refresh;

import static app.refresh.Lists.add;
import static app.refresh.Lists.open;
import static app.refresh.Lists.pull;
import static app.refresh.Lists.showsNow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.cache.CourseListFragment;
import app.cache.FolderListFragment;
import app.cache.LiveClassFragment;
import backend.Backend;

/** Each list fragment of the home drawer: its list from the stand-in, loaded again by pulling down (SharedCallbacks). */
@RunWith(RobolectricTestRunner.class)
public class RefreshFragmentsTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The screen shows its list; an entry the server gained shows after a pull. */
    private View pulled(String screen, String list, String entry, String title, String... before) throws Exception {
        // requireView throws if the fragment has no view, but open has already waited for one.
        View root = open(screen).requireView();
        // The starting rows are matched exactly, in order, before anything changes, so the pull is
        // the only reason a new row can appear.
        showsNow(root, before);
        add(backend, list, entry);
        pull(root);
        // Only the presence of the new title is checked here; tests that care about position check
        // the full list afterwards.
        Wait.until(() -> Lists.shown(root).contains(title));
        return root;
    }

    @Test
    public void examCourses() throws Exception {
        // The seeded list has three courses. The added course's name must become a fourth visible
        // title.
        pulled("exam_courses", "refresh_courses", "{course_name:'Railways',exam_id:'4'}", "Railways",
                "SSC CGL complete", "SSC CHSL basics", "Banking reasoning");
    }

    @Test
    public void testSeriesList() throws Exception {
        pulled("test_series_list", "test_series", "{id:'9',title:'Railway mocks'}", "Railway mocks",
                "SSC CGL Full Mock Series", "SSC CHSL Offline Centre Tests", "Daily GK Quiz Series");
    }

    @Test
    public void dashboard() throws Exception {
        View root = open("dashboard").requireView();
        Wait.until(() -> Lists.shown(root).contains("Dashboard"));
        // The drawer is driven by the configuration's nav_drawer array, so the new row comes from
        // a configuration entry rather than a list entry.
        backend.data.getAsJsonObject("configuration").getAsJsonArray("nav_drawer").add(new Gson().toJsonTree(
                java.util.Map.of("position", 99, "title", "Offers", "screen", "offers")));
        pull(root);
        Wait.until(() -> Lists.shown(root).contains("Offers"));
    }

    @Test
    public void freeContentOfOneType() throws Exception {
        // The free-content list starts with a single video row; the added item is also of type
        // video.
        pulled("free_content", "free_content", "{title:'Free video: averages',course_id:'2',type:'video'}",
                "Free video: averages", "Free video: ratios");
    }

    @Test
    public void feedListsAgainFromEmpty() throws Exception {
        View root = pulled("feed", "posts", "{title:'Results out',type:'post',filter_id:'3'}", "Results out",
                "Exam dates announced", "Admit card out");
        // Two seeded rows plus one added row gives 3. If the reload appended to the old rows
        // instead of replacing them, the count would be 5.
        assertEquals(3, Lists.shown(root).size());
    }

    @Test
    public void liveVideos() throws Exception {
        pulled("live_videos", "live_videos", "{title:'Live: physics',course_id:'3'}", "Live: physics",
                "Maths: percentages", "Upcoming: essay writing");
    }

    @Test
    public void recordedVideos() throws Exception {
        pulled("videos", "recorded_videos", "{title:'Recorded: idioms',course_id:'2'}", "Recorded: idioms",
                "Maths: percentages", "Recorded: tenses");
    }

    /** A live video plays, the one tapped (LivePlayer1Activity, ExoLiveActivity); one not live yet says so (ClickActionListener 17, 23). */
    @Test
    public void videosTappedPlayOnlyWhenLive() throws Exception {
        String notLive = RuntimeEnvironment.getApplication().getString(R.string.video_not_live_now);
        for (String screen : new String[] {"live_videos", "videos"}) {
            // Both screens are seeded with two rows: the first is live and the second is not.
            RecyclerView rows = open(screen).requireView().findViewById(R.id.recycler_view);
            Wait.until(() -> rows.getChildCount() == 2);
            rows.getChildAt(0).performClick();
            // The fragment starts the player through the application, so the started intent is
            // read from the application's shadow.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The recorded-videos screen opens ExoLiveActivity, and the live-videos screen opens
            // LivePlayer1Activity.
            Class<? extends Activity> type = screen.equals("videos") ? ExoLiveActivity.class : LivePlayer1Activity.class;
            assertEquals(type.getName(), started.getComponent().getClassName());
            // The activity is built from the captured intent so that its extras reach the player.
            Activity player = Robolectric.buildActivity(type, started).setup().get();
            // The comment button showing marks the player as loaded before its title is read.
            Wait.until(() -> player.findViewById(R.id.comment_button).isShown());
            // ExoLiveActivity shows the video's name as the window title; the other player shows
            // it in a TextView.
            assertEquals("Maths: percentages", player instanceof ExoLiveActivity ? player.getTitle().toString()
                    : ((TextView) player.findViewById(R.id.live_title)).getText().toString());
            // Resetting the toasts ensures the toast checked below comes from the second click.
            ShadowToast.reset();
            rows.getChildAt(1).performClick();
            assertEquals(notLive, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void freeCourses() throws Exception {
        // Only one seeded course appears here; the added course has price '0'.
        pulled("free_courses", "refresh_courses", "{course_name:'GK starter',price:'0'}", "GK starter", "SSC CHSL basics");
    }

    @Test
    public void liveClassesThenPreviousVideos() throws Exception {
        pulled("live_classes", "live_upcoming", "{title:'Live now: algebra',course_id:'1'}", "Live now: algebra",
                "Live now: geometry", "Previous: trigonometry");
    }

    @Test
    public void aNewCoursesLiveClassesAndItsPreviousVideos() throws Exception {
        // The cast is needed because the test sets a field on this fragment type.
        LiveClassFragment page = (LiveClassFragment) open("live_classes");
        showsNow(page.requireView(), "Live now: geometry", "Previous: trigonometry");
        // Flipping the flag before the pull makes the reload replace both sections with the new
        // batch's rows.
        page.isNewCourse = true;
        pull(page.requireView());
        showsNow(page.requireView(), "New batch: orientation", "Previous: batch intro");
    }

    @Test
    public void previousVideosHiddenByTheConfiguration() throws Exception {
        // This configuration is added before the screen opens, so even the first load leaves out
        // the previous-video section.
        backend.data.getAsJsonObject("configuration").add("app_config",
                JsonParser.parseString("{previous_live_hidden:'1'}"));
        View root = pulled("live_classes", "live_upcoming", "{title:'Live now: algebra',course_id:'1'}", "Live now: algebra",
                "Live now: geometry");
        // The added live class follows the seeded one, and no previous-video row appears.
        showsNow(root, "Live now: geometry", "Live now: algebra");
    }

    @Test
    public void teachers() throws Exception {
        pulled("teachers", "teachers", "{name:'Ravi Das'}", "Ravi Das", "Anita Rao", "Vikram Sen");
    }

    @Test
    public void myCoursesOfAClass() throws Exception {
        FolderListFragment fragment = (FolderListFragment) open("my_courses");
        // This fragment's names are read from the adapter's models, joined with ", ", rather than
        // through Lists.shown.
        java.util.function.Supplier<String> shown = () -> fragment.adapter.items.stream().map(CourseModel::getCourseName)
                .collect(java.util.stream.Collectors.joining(", "));
        Wait.until(() -> "SSC CGL complete, SSC CHSL basics, Banking reasoning".equals(shown.get()));
        add(backend, "refresh_courses", "{course_name:'Defence',exam_id:'5'}");
        pull(fragment.requireView());
        // endsWith checks that the added course comes last, after the three seeded names.
        Wait.until(() -> shown.get().endsWith("Defence"));
    }

    @Test
    public void currentAffairs() throws Exception {
        pulled("current_affairs", "blogs", "{title:'Monsoon update'}", "Monsoon update", "Budget highlights", "New space mission");
    }

    @Test
    public void quizTestsOfTheSelectedSeries() throws Exception {
        // The selected series is set before the screen opens, so the quiz list can load the tests
        // for series 1.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication())
                .setSelectedTestSeries(new Gson().fromJson("{id:'1'}", TestSeriesModel.class));
        View root = open("quiz_tests").requireView();
        Wait.until(() -> Lists.shown(root).contains("Free Mock 1"));
        // An existing title is changed in place rather than an entry being added, so the pull must
        // fetch the data again to show the change.
        backend.data.getAsJsonArray("test_titles").get(0).getAsJsonObject().addProperty("title", "Free Mock 1 (new)");
        pull(root);
        Wait.until(() -> Lists.shown(root).contains("Free Mock 1 (new)"));
    }

    @Test
    public void aTeachersCoursesOrAnExamsOrNone() throws Exception {
        Fragment teachers = open("teachers");
        ListView list = teachers.requireView().findViewById(R.id.refresh_list);
        // The teachers list is seeded with two rows.
        Wait.until(() -> list.getCount() == 2);
        // populateItems creates the item views that the simulated click needs.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        // Idling the main looper runs the fragment transaction that the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        // The course list takes the teachers fragment's place in the same container, so it is
        // found by that container's id.
        CourseListFragment page = (CourseListFragment) teachers.getParentFragmentManager().findFragmentById(teachers.getId());
        showsNow(page.requireView(), "SSC CGL complete", "SSC CHSL basics");
        // With courseParam set to "3", the reload is expected to show only the one course matching
        // that value.
        page.courseParam = "3";
        pull(page.requireView());
        showsNow(page.requireView(), "Banking reasoning");
        // With both values cleared, the expected rows stay the same as after the previous pull.
        page.teacherId = null;
        page.courseParam = null;
        pull(page.requireView());
        showsNow(page.requireView(), "Banking reasoning");
    }
}
