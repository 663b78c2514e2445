/*
 * Checks single-item taps on several screens: a doubt image picked from the gallery with or
 * without storage permission, and a test series row whose result depends on share_enabled in the
 * backend's app config. It also covers a faculty card, feed posts and live class thumbnails on the
 * home list, recorded classes from a course's topic dialog, and a folder-wise course name. Helpers
 * set the preconditions first: a permission granted through the application shadow, configuration
 * rewritten in backend.data, or SELECTED_COURSE saved in preferences. Results are read from
 * started intents, requested permissions and dialog state.
 */
package app.combos;

import static app.dispatch.Screens.content;
import static app.dispatch.Screens.dialog;
import static app.dispatch.Screens.drawer;
import static app.dispatch.Screens.open;
import static app.dispatch.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.google.gson.JsonParser;
import com.sscmaker.ssc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Wait;
import app.dispatch.Screens;
import app.util.AppUtils;

/** Single items whose tap is SharedClickListener (cases 1, 16, 18, 20-24). */
public class ItemClicksTest extends WithBackend {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static void pickDoubtImage(AddDoubtActivity page) {
        // Tapping the image field opens a chooser dialog, and its first child is the option
        // clicked here; the dialog must close after the pick whether or not the permission is
        // held.
        page.findViewById(R.id.doubt_image).performClick();
        ((ViewGroup) dialog()).getChildAt(0).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void doubtImageFromTheGalleryWithPermission() {
        // With storage already granted, the pick goes straight to a chooser intent started for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AddDoubtActivity page = drawer(AddDoubtActivity.class, "add_doubt");
        pickDoubtImage(page);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void doubtImageWithoutPermissionAsksForIt() {
        AddDoubtActivity page = drawer(AddDoubtActivity.class, "add_doubt");
        pickDoubtImage(page);
        // Without the grant, the same pick ends in a request for the storage permission instead.
        assertEquals(STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }

    private FolderNewCourseDetailActivity tapTestSeries(String shareEnabled) {
        // share_enabled is injected as a one-key app_config; the text uses an unquoted key and
        // single quotes, which Gson's lenient parsing accepts.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString("{share_enabled:'" + shareEnabled + "'}"));
        Screens.home();
        FolderNewCourseDetailActivity page = Robolectric.buildActivity(FolderNewCourseDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        tapRow(content(page), 0, "SSC CGL Full Mock Series");
        return page;
    }

    @Test
    public void sharedTestSeriesAsksForStorageFirst() {
        FolderNewCourseDetailActivity page = tapTestSeries("1");
        // With sharing on, the tap builds a link model of type test-series and asks for storage
        // before anything opens.
        assertEquals("test-series", page.dynamicLinkModel.getType());
        assertEquals(STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void unsharedTestSeriesOpens() {
        FolderNewCourseDetailActivity page = tapTestSeries("0");
        // With sharing off no link model is made and the series opens directly; its title is set
        // asynchronously, hence the wait below.
        assertNull(page.dynamicLinkModel);
        TestSeriesActivity series = open(TestSeriesActivity.class, page);
        Wait.until(() -> "SSC CGL Full Mock Series".contentEquals(series.getTitle()));
    }

    @Test
    public void facultyCardOpensTheFaculty() {
        TeacherDetailsActivity teacher = drawer(TeacherDetailsActivity.class, "teacher_details");
        ViewGroup page = teacher.findViewById(R.id.teacher_page);
        // The teacher page fills asynchronously, and the faculty card is the child at index 3, so
        // the wait needs at least four children.
        Wait.until(() -> page.getChildCount() > 3);
        page.getChildAt(3).performClick();
        assertEquals("R. Sharma\nM.Sc. Mathematics", Screens.text(open(FacultyActivity.class, teacher)));
    }

    private static ListView homeList(MainActivity main) {
        ListView list = main.findViewById(R.id.refresh_list);
        // After the adapter has data, populateItems makes Robolectric create the item views so
        // that performItemClick has a view to act on.
        Wait.until(() -> list.getCount() > 0);
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void feedPostOpens() {
        shadowOf(homeList(home("feed"))).performItemClick(0);
        // A feed post opens in a dialog rather than a new activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void liveClassThumbnailOpensFullSize() {
        MainActivity main = home("live_classes");
        ListView list = homeList(main);
        // the live classes come first once both of the screen's answers are in
        Wait.until(() -> "Live now: geometry".equals(list.getItemAtPosition(0)));
        // The items are populated again because the list changed once the second answer arrived.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        // The full-size image address travels in the image extra.
        assertEquals("https://media.example.com/geometry.png", open(FullImageViewActivity.class, main).getIntent().getStringExtra("image"));
    }

    private PaidCourseTopicActivity classes() {
        // the course last picked (in a folder list)
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\": \"101\"}").commit();
        PaidCourseTopicActivity topic = drawer(PaidCourseTopicActivity.class, "course_topics");
        ((ViewGroup) ((ViewGroup) content(topic)).getChildAt(0)).getChildAt(0).performClick();
        // The tap on the first course row opens the dialog of its recorded classes, which the
        // callers read through dialog().
        return topic;
    }

    @Test
    public void recordedVideoPlaysAndTheDialogCloses() {
        PaidCourseTopicActivity topic = classes();
        tapRow(dialog(), 0, "Percentages");
        // Picking a video closes the class dialog before the player starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("yt-perc-1", open(YoutubePlayer2Activity.class, topic).getIntent().getStringExtra("videoId"));
    }

    @Test
    public void recordedPdfOpensInTheViewer() {
        PaidCourseTopicActivity topic = classes();
        tapRow(dialog(), 0, "PDF: percentage tables");
        // A recorded PDF opens with save_flag "1".
        assertEquals("1", open(PdfViewerActivity.class, topic).getIntent().getStringExtra("save_flag"));
    }

    @Test
    public void folderWiseCourseNameOpensTheFolder() {
        // grid_layout '1' changes the folder list's layout; the tap then goes to the course name
        // view inside the row, not to the row itself.
        backend.data.getAsJsonObject("configuration").add("app_config", JsonParser.parseString("{grid_layout:'1'}"));
        FolderCoursesActivity folders = drawer(FolderCoursesActivity.class, "folder_courses");
        RecyclerView list = folders.findViewById(R.id.course_recycler);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Letting queued work run after the adapter fills lays out the rows, so
        // findViewHolderForAdapterPosition does not return null.
        Screens.idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_name).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(folders).getNextStartedActivity().getComponent().getClassName());
    }
}
