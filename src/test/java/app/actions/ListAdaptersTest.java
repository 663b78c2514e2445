/*
 * Checks what a tap on a row does for each list adapter. Each adapter is shown in a real
 * RecyclerView, so its view holders are bound the way a screen binds them. Most tests share one
 * activity and a list of the strings that taps report, and row() lays an adapter out and returns
 * one row to click. The last test instead runs against a started backend and reaches the folder
 * course list from the drawer.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.ExamSpecialModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.Wait;
import app.adapter.ButtonItemAdapter;
import app.adapter.DialogChoiceAdapter;
import app.adapter.DialogItemsAdapter;
import app.adapter.DialogOptionsAdapter;
import app.adapter.ExamListAdapter;
import app.adapter.RowAdapter;
import backend.Backend;

/** The list adapters' own taps (ClickActionListener kinds 9, 12, 13, 20, 25-27, default), each list shown. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity. It
     * serves only as the context and content host for the lists.
     */
    private final Activity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class).setup().get();
    /**
     * Collects what tap listeners report, in tap order. It is empty at the start of each test.
     */
    private final List<String> tapped = new ArrayList<>();

    /** Row at of the adapter, shown in a list of the screen. */
    private View row(RecyclerView.Adapter<?> adapter, int at) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The exact 1000 by 2000 spec and the layout call below make the layout manager create and
        // bind rows. Without them findViewHolderForAdapterPosition returns null and the return
        // line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /**
     * The anonymous TypeToken subclass at the call site keeps the element type, so Gson builds
     * model objects from the JSON rather than generic maps.
     */
    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void itemTapsActAsTheirButtonAndRowButton() {
        // Row 1 of the button list reports its own label, Share, and row 0 of the plain list
        // reports Chapter 1.
        row(new ButtonItemAdapter(List.of("Download", "Share"), tapped::add), 1).performClick();
        row(new RowAdapter(List.of("Chapter 1", "Chapter 2"), tapped::add), 0).performClick();
        assertEquals(List.of("Share", "Chapter 1"), tapped);
    }

    @Test
    public void dialogListsCloseTheirDialogOnAChoice() {
        List<Integer> chosen = new ArrayList<>();
        List<String> options = List.of("Low", "High");
        Dialog dialog = new Dialog(activity);
        // All three types fit a List<DialogOptionsAdapter>, so each is a DialogOptionsAdapter. The
        // dialog is shown again on each pass because the previous choice dismissed it.
        for (DialogOptionsAdapter adapter : List.of(new DialogOptionsAdapter(dialog, options, chosen::add),
                new DialogChoiceAdapter(dialog, options, chosen::add), new DialogItemsAdapter(dialog, options, chosen::add))) {
            dialog.show();
            row(adapter, 1).performClick();
            assertFalse(dialog.isShowing());
        }
        // Each adapter hands its listener the tapped position, 1, not the option text.
        assertEquals(List.of(1, 1, 1), chosen);
    }

    @Test
    public void examListTapGoesToItsListenerWhenThereIsOne() {
        List<ExamSpecialModel> specials = parse("[{\"title\": \"CGL\"}]", new TypeToken<List<ExamSpecialModel>>() { });
        row(new ExamListAdapter(specials, special -> tapped.add(special.getTitle())), 0).performClick();
        // With a null listener the tap adds nothing, so only the first tap adds CGL.
        row(new ExamListAdapter(specials, null), 0).performClick();
        assertEquals(List.of("CGL"), tapped);
    }

    @Test
    public void gridCoursePictureOpensTheCourse() throws Exception {
        // try-with-resources closes the backend even when an assertion fails.
        try (Backend backend = Backend.startFor(RuntimeEnvironment.getApplication())) {
            // Grid layout is turned on in the backend's configuration before the screen is opened,
            // so the screen gets it when it loads.
            backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString("{\"grid_layout\": \"1\"}"));
            FolderCoursesActivity folder = ActionScreensTest.fromDrawer(FolderCoursesActivity.class, "folder_courses");
            RecyclerView list = folder.findViewById(R.id.course_recycler);
            // Rows appear only after the course list has loaded, so the test waits for row 0
            // before clicking its thumbnail.
            Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_thumbnail).performClick();
            Intent started = shadowOf(folder).getNextStartedActivity();
            assertEquals(FolderCourseExploreActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
