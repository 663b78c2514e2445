/*
 * These tests cover the keyboard search key on each search screen. Most screens are reached
 * through fromDrawer, which also asserts which activity the drawer entry starts. searchKey types a
 * query into a field and fires the search action on it. The results helper waits for an adapter
 * and checks that the "no results" line matches the expected outcome. Stock tracker tests watch
 * the progress view, the companies field and toasts instead of a result list.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.Wait;
import backend.Backend;

/** The keyboard's search key on each search screen, against the server stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The screen that the home drawer's entry opens. */
    static <T extends Activity> T fromDrawer(Class<T> type, String screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        int i = 0;
        while (!screen.equals(main.drawerItems.get(i).getScreen())) i++;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so that the extras the drawer set reach
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The field is looked up under root, so two panes that share one field id can each be
     * targeted.
     */
    private static void searchKey(View root, int field, String text) {
        EditText box = root.findViewById(field);
        box.setText(text);
        // onEditorAction runs the field's editor-action handling as if the keyboard's search key
        // were pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The rows of a pane's result list once the answer is there (the "no results" line showing or not). */
    private static List<String> results(View pane, boolean none) {
        ListView list = pane.findViewById(R.id.search_list);
        // An adapter being set marks the search answer as arrived.
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(none ? View.VISIBLE : View.GONE, pane.findViewById(R.id.search_empty).getVisibility());
        List<String> rows = new ArrayList<>();
        // Rows are the items' toString values; a null item would appear as "null".
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    @Test
    public void searchScreenFieldSearchesInItsSearchPane() {
        SearchActivity screen = fromDrawer(SearchActivity.class, "search");
        // The lowercase query is expected to match titles in other cases, so the search is not
        // case sensitive here.
        searchKey(screen.getWindow().getDecorView(), R.id.search_query, "ssc c");
        assertEquals(List.of("SSC CGL Complete Course", "SSC CHSL Crash Course"), results(screen.findViewById(R.id.search_container), false));
    }

    @Test
    public void searchAndFilterPanesSearchTheirOwnFields() {
        SearchActivity screen = fromDrawer(SearchActivity.class, "search");
        View pane = screen.findViewById(R.id.search_container);
        View filter = screen.findViewById(R.id.filter_search_container);
        // Both panes contain a search_input field. Passing each pane as the root sends each query
        // to its own pane.
        searchKey(pane, R.id.search_input, "MATHS");
        searchKey(filter, R.id.search_input, "no such course");
        assertTrue(results(pane, false).containsAll(List.of("CGL Maths Masterclass", "Maths Foundation")));
        // A query with no matches gives an empty list and shows the "no results" line.
        assertEquals(List.of(), results(filter, true));
    }

    @Test
    public void instructorSearchFindsTeachersByName() {
        InstructorSearchActivity screen = fromDrawer(InstructorSearchActivity.class, "instructor_search");
        searchKey(screen.getWindow().getDecorView(), R.id.search_input, "verma");
        assertEquals(List.of("A. Verma, M.A. English"), results(screen.getWindow().getDecorView(), false));
    }

    @Test
    public void storeSearchFindsItems() {
        StoreSearchActivity screen = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        searchKey(screen.getWindow().getDecorView(), R.id.search_input, "monthly");
        assertEquals(List.of("Current Affairs Monthly"), results(screen.getWindow().getDecorView(), false));
    }

    @Test
    public void stockTrackerFindsCompaniesByNameOrSymbol() {
        StockTrackerActivity screen = fromDrawer(StockTrackerActivity.class, "stock_tracker");
        searchKey(screen.getWindow().getDecorView(), R.id.stock_search, "tata");
        // Progress is visible right after the key press, before the answer arrives.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stock_progress).getVisibility());
        Wait.until(() -> screen.findViewById(R.id.stock_progress).getVisibility() == View.GONE);
        assertEquals(2, screen.companies.size());
        searchKey(screen.getWindow().getDecorView(), R.id.stock_search, "INFY");
        // A symbol query is expected to return exactly one company, matched here by its full name.
        Wait.until(() -> screen.companies.size() == 1 && screen.companies.get(0).getName().equals("Infosys"));
    }

    @Test
    public void stockTrackerTellsNoneFound() {
        StockTrackerActivity screen = fromDrawer(StockTrackerActivity.class, "stock_tracker");
        searchKey(screen.getWindow().getDecorView(), R.id.stock_search, "no such company");
        Wait.until(() -> "No companies found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void stockTrackerRefusesAnEmptyQuery() {
        StockTrackerActivity screen = fromDrawer(StockTrackerActivity.class, "stock_tracker");
        searchKey(screen.getWindow().getDecorView(), R.id.stock_search, "");
        // An empty query is refused at once with a toast, and the progress view stays hidden.
        assertEquals("Enter a text to search", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.stock_progress).getVisibility());
    }
}
