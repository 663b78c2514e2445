package app.dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.sscmaker.ssc.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.Wait;

/** The ways into the click-dispatched screens that the tests take: the home drawer, a started intent, a list row. */
public final class Screens {
    private Screens() {
    }

    /** The home screen, its configuration (drawer) and promo popup arrived. */
    public static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty() && main.popupDialog != null);
        return main;
    }

    /** The screen the home drawer's entry opens. */
    public static <A extends Activity> A drawer(Class<A> type, String screen) {
        MainActivity main = home();
        for (int i = 0; i < main.drawerItems.size(); i++)
            if (screen.equals(main.drawerItems.get(i).getScreen()))
                shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
        return open(type, main);
    }

    /** The screen the activity started last, created as Android does. */
    public static <A extends Activity> A open(Class<A> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row of the n-th list (0 first) under the view whose text starts so, once the list has it. */
    public static void tapRow(View root, int list, String text) {
        RecyclerView recycler = find(root, list);
        Wait.until(() -> recycler.getAdapter().getItemCount() > 0);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            idle();
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row).getText().toString().startsWith(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The n-th list (0 first) in the view's tree. */
    public static RecyclerView find(View root, int n) {
        java.util.List<RecyclerView> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.get(n);
    }

    private static void collect(View view, java.util.List<RecyclerView> found) {
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The text of the screen's first view (or of its layout's first view). */
    public static String text(Activity activity) {
        View first = ((ViewGroup) content(activity)).getChildAt(0);
        if (!(first instanceof TextView)) first = ((ViewGroup) first).getChildAt(0);
        return ((TextView) first).getText().toString();
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
