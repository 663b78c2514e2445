/*
 * Exercises FragmentTaskRunner's work through the screens that host it, opened with Drawer. A
 * Backend and a local TimeServer are started before each test and closed after it. setUp points
 * the NTP server preference at the TimeServer's port and stores a user id and a selected test
 * title, because the screens under test load with these. Tests add rows to backend.data, open a
 * screen, wait on its fragment's adapter, and then page its list by scrolling past the end. Other
 * tests run a FragmentTaskRunner again directly after closing the backend or breaking the time
 * host, to check what each screen shows when its data cannot be had.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import adapter.BackgroundTask;
import adapter.TextRowAdapter;
import app.Drawer;
import app.Wait;
import app.util.AppUtils;
import backend.Backend;
import backend.TimeServer;

/** FragmentTaskRunner's cases from their hosts as the home drawer opens them, against the server and time stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FragmentTaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private TimeServer timeServer;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startFor(app);
        timeServer = new TimeServer();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(BackgroundTask.NTP_SERVER_KEY, "127.0.0.1:" + timeServer.port()).commit();
        AppUtils.getUserPreferences(app).edit().putString("USER_ID", "7").commit();
        // Sets the selected test title to id "1" through TestSeriesViewModel before any screen is
        // opened.
        new TestSeriesViewModel(app).setSelectedTestTitle(new Gson().fromJson("{\"id\":\"1\"}", TestTitleModel.class));
    }

    @After
    public void tearDown() {
        backend.close();
        timeServer.close();
    }

    private static FragmentActivity open(String screen) {
        return Drawer.open(screen);
    }

    /** Scrolls the list to its end until it holds count rows (a loading row first where the list shows one). */
    private static void pageTo(RecyclerView list, int count, boolean loadingRow) {
        TextRowAdapter<?> adapter = (TextRowAdapter<?>) list.getAdapter();
        int before = adapter.getItemCount();
        // A scroll far larger than the content reaches the end of the list and triggers the next
        // page load.
        list.scrollBy(0, 100000);
        // Right after that scroll, the slot at the old end holds null, which is the loading row
        // shown while the page is fetched.
        if (loadingRow) assertNull(adapter.items.get(before));
        // The page counts as loaded once the list holds count rows and its last item is no longer
        // the null loading row.
        Wait.until(() -> adapter.getItemCount() == count && adapter.items.get(count - 1) != null);
        // A second scroll at the end followed by the count check shows that no further page is
        // added once the last, short page is in.
        list.scrollBy(0, 100000);
        Wait.until(() -> true);
        assertEquals(count, adapter.getItemCount());
    }

    @Test
    public void categoryTabsForCategoriesWithCoursesEachPagingTenCoursesAtATime() {
        // Adds eleven SSC CGL courses, ids 413 to 423. Paging then goes 10, 20, 23, so the last
        // page is short.
        for (int i = 13; i <= 23; i++) backend.data.getAsJsonArray("category_courses").add(JsonParser.parseString("{id:'" + (400 + i) + "',exam_category:'SSC CGL'}"));
        FragmentActivity activity = open("courses");
        CourseCategoriesFragment categories = (CourseCategoriesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.categories_container);
        Wait.until(() -> categories.categories.size() == 2);
        // Tabs appear only for categories that have courses, in the order SSC CGL then Banking.
        assertEquals(Arrays.asList("SSC CGL", "Banking"), categories.categories);
        Wait.until(() -> !categories.getChildFragmentManager().getFragments().isEmpty());
        PagedListFragment tab = (PagedListFragment) categories.getChildFragmentManager().getFragments().get(0);
        assertEquals(10, tab.adapter.getItemCount());
        // a tap on a course's row acts as its action view: the course page opens on it (ClickActionListener kind 12)
        tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CourseExploreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each scroll to the end loads at most ten more courses, giving 20 and then the final 23.
        for (int count : new int[] {20, 23}) {
            tab.binding.recyclerView.scrollBy(0, 100000);
            Wait.until(() -> tab.adapter.getItemCount() >= count);
            Wait.until(() -> true);
            assertEquals(count, tab.adapter.getItemCount());
        }
        // Once the short last page is in, the tab is no longer loading.
        assertEquals(Boolean.FALSE, tab.isLoading);
    }

    private CoursesFragment featured(String flags) {
        // Replaces app_config in the backend configuration before the screen opens, so the flags
        // given here decide which featured lists are fetched.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString(flags));
        return (CoursesFragment) open("courses").getSupportFragmentManager().findFragmentById(R.id.featured_container);
    }

    private static String text(CoursesFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void featuredFolderAndOtherCoursesShowByTheirFlagsTheKeptOnesWithoutTheServer() {
        // With all three flags on, the folder list and the normal list are both shown.
        CoursesFragment all = featured("{\"featured_courses\":\"1\",\"featured_folder_courses\":\"1\",\"featured_normal_courses\":\"1\"}");
        Wait.until(() -> text(all, R.id.featured_folder_courses).equals("CGL Course 1")
                && text(all, R.id.featured_normal_courses).equals("Bank Course 1\nBank Course 2"));
        CoursesFragment normal = featured("{\"featured_courses\":\"1\",\"featured_normal_courses\":\"1\"}");
        // The backend is closed before the second screen's normal list shows, so that list has to
        // come from data kept by the earlier load. The folder list, whose flag is off, stays
        // empty.
        backend.close();
        Wait.until(() -> text(normal, R.id.featured_normal_courses).equals("Bank Course 1\nBank Course 2"));
        assertEquals("", text(normal, R.id.featured_folder_courses));
    }

    private static void shows(Activity activity, int id, String text) {
        // Waits until the text view at id shows exactly the given text.
        Wait.until(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }

    @Test
    public void marketShowsTheIndicesTheSharesThatRoseAndFellMostAndTheNewestNewsAndSaysWhatCannotBeHad() {
        FragmentActivity activity = open("market");
        // Each market list shows one line per entry, with the value and the percentage change.
        shows(activity, R.id.sen_nifty_list, "SENSEX 72410.35 (0.62%)\nNIFTY 50 21950.10 (-0.15%)");
        shows(activity, R.id.top_gainers_list, "INFY 1650.20 (2.4%)\nHDFCBANK 1452.60 (0.9%)");
        shows(activity, R.id.top_loosers_list, "RELIANCE 2920.00 (-2.3%)\nTCS 3890.00 (-1.1%)");
        shows(activity, R.id.trending_news_list, "IT shares lead the rally (Wire)\nBanks steady before policy (Desk)\nMarkets open flat (Desk)");
        backend.close();
        // Runs the fragment's task again directly, now with the backend closed. Lists that cannot
        // be fetched then show "Could not load this list".
        new FragmentTaskRunner(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 3).run();
        shows(activity, R.id.top_gainers_list, "Could not load this list");
    }

    @Test
    public void foldersPageTenAtATimeBehindALoadingRow() {
        // Adds Course 4 to Course 12, so the folder list pages to 10 rows and then to 12.
        for (int i = 4; i <= 12; i++) backend.data.getAsJsonArray("refresh_courses").add(JsonParser.parseString("{course_name:'Course " + i + "'}"));
        FolderListFragment fragment = (FolderListFragment) open("folders").getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        Wait.until(() -> fragment.adapter.getItemCount() == 10);
        pageTo(fragment.binding.recyclerView, 12, true);
        assertEquals("Course 12", fragment.adapter.items.get(11).getCourseName());
    }

    @Test
    public void questionsPageTenAtATimeWithTheirOtherLanguage() {
        TestQuestionFragment fragment = (TestQuestionFragment) open("questions").getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        Wait.until(() -> fragment.adapter.getItemCount() == 10);
        pageTo(fragment.binding.recyclerView, 12, true);
        assertEquals("Question 12", fragment.adapter.items.get(11).getQuestion());
        // The other-language list fills in step with the main one, so both hold the twelfth
        // question at index 11.
        assertEquals("Prashn 12", fragment.adapter.otherItems.get(11).getQuestion());
    }

    @Test
    public void answerSheetsPageFifteenAtATime() {
        SubjectiveFragment fragment = (SubjectiveFragment) open("subjective").getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // This list pages fifteen rows at a time: 15 first, then 17 after one more scroll.
        Wait.until(() -> fragment.recyclerAdapter.getItemCount() == 15);
        pageTo(fragment.binding.recyclerView, 17, true);
    }

    @Test
    public void testListsTakeTheServerTimeAndZeroWhenItCannotBeHad() {
        // Stores cached test titles for series 1. Mock A's start_time lies past the current time,
        // so it shows as upcoming, while Mock B has a completed attempt.
        AppUtils.getAppPreferences(app).edit().putString("SELECTED_TEST_SERIES", "{\"id\":\"1\"}").putString("TEST_TITLES_1",
                "[{\"title\":\"Mock A\",\"start_time\":4102444800},{\"title\":\"Mock B\",\"test_attempt\":{\"completed\":true}}]").commit();
        Activity activity = open("test_lists");
        TestListFragment tests = (TestListFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.test_list_container);
        TestSubjectiveFragment sheets = (TestSubjectiveFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.subjective_container);
        TestResultFragment results = (TestResultFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.result_container);
        long now = System.currentTimeMillis();
        // All three adapters must take a network time within a minute of the local clock, which
        // comes from the local TimeServer. The answer-sheet list must also hold 17 rows.
        Wait.until(() -> Math.abs(tests.recyclerAdapter.networkTime - now) < 60000 && Math.abs(sheets.recyclerAdapter.networkTime - now) < 60000
                && Math.abs(results.recyclerAdapter.networkTime - now) < 60000 && sheets.recyclerAdapter.getItemCount() == 17);
        assertEquals("Mock A (upcoming)", text(tests.binding.recyclerView, 0));
        assertEquals("Mock B", text(tests.binding.recyclerView, 1));
        assertEquals("Answer sheet 1 (upcoming)", text(sheets.binding.recyclerView, 0));
        assertEquals(1, results.recyclerAdapter.getItemCount());
        // Points the NTP server at a host that cannot resolve, so the next time lookup fails.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(BackgroundTask.NTP_SERVER_KEY, "no-such-host.invalid").commit();
        new FragmentTaskRunner(results, 10).run();
        // When the time cannot be had, the results adapter's networkTime becomes 0. The tests list
        // keeps the time it loaded earlier, because only the results fragment ran again.
        assertEquals(0, results.recyclerAdapter.networkTime);
        assertTrue(tests.recyclerAdapter.networkTime > 0);
    }

    /**
     * Each row's itemView is itself the TextView, and the position must already be laid out or the
     * lookup returns null.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
