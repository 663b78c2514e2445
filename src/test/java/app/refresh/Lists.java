/*
 * Helpers for the refresh tests. They open a home-drawer entry in a newly built MainActivity, read
 * the titles a list displays, fire a swipe-to-refresh pull, and append entries to the backend's
 * JSON data. A test typically waits with showsNow for the seeded titles, calls add, calls pull,
 * and then waits for the new title. Every check goes through Wait.until, so the helpers poll until
 * a condition holds rather than asserting once.
 */
package app.refresh;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.Wait;
import backend.Backend;

/** What the refresh tests share: the home drawer's entries, a list's shown titles, a pull, a seed entry added. */
final class Lists {
    private Lists() {
    }

    /** The fragment the home drawer's entry shows in the home screen. */
    static Fragment open(String screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer fills asynchronously. If the loop below runs before then, or the screen name
        // is absent, get(i) throws IndexOutOfBoundsException.
        Wait.until(() -> !main.drawerItems.isEmpty());
        int i = 0;
        while (!screen.equals(main.drawerItems.get(i).getScreen())) i++;
        shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        // A non-null view shows that the click's fragment transaction has run and the new fragment
        // has been created.
        Wait.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static List<String> shown(View root) {
        List<String> titles = new ArrayList<>();
        // Only child views that are laid out are read, and each one must itself be a TextView.
        if (root.findViewById(R.id.recycler_view) instanceof RecyclerView rows) {
            for (int i = 0; i < rows.getChildCount(); i++) titles.add(((TextView) rows.getChildAt(i)).getText().toString());
            return titles;
        }
        ListView list = root.findViewById(R.id.refresh_list);
        ListAdapter adapter = list.getAdapter();
        // When there is no adapter, the loop runs zero times and an empty list is returned.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return titles;
    }

    static void pull(View root) throws Exception {
        // No public getter exposes the listener, so reflection reads the private field. The
        // callback is then invoked directly, without any touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(root.findViewById(R.id.swipe_refresh))).onRefresh();
    }

    static void add(Backend backend, String list, String entry) {
        // The entry is parsed leniently, so {title:'x'} is accepted. The named array must already
        // exist; otherwise getAsJsonArray gives null and add throws.
        backend.data.getAsJsonArray(list).add(JsonParser.parseString(entry));
    }

    /** Waits until the list shows these titles, in order. */
    static void showsNow(View root, String... titles) {
        // List equality checks both order and size, so an extra or reordered row keeps the wait
        // going.
        Wait.until(() -> shown(root).equals(java.util.Arrays.asList(titles)));
    }
}
