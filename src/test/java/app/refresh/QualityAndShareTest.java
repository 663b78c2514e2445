/*
 * These tests check two things. Picking an entry in a player's quality spinner changes the media
 * address the player uses. Sharing a link from MainActivity asks for the storage permission first.
 * The permission flow drives onRequestPermissionsResult by hand with the request Robolectric
 * recorded, once denied and once granted. Each test starts its own Backend on the application in
 * @Before and closes it in @After.
 */
package app.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.DynamicLinkModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.Wait;
import app.util.AppUtils;
import backend.Backend;

/** The players' quality selectors and the share link behind the storage permission (SharedCallbacks). */
@RunWith(RobolectricTestRunner.class)
public class QualityAndShareTest {
    /**
     * This is the action of the intent that a runtime permission request starts. It identifies the
     * request among the activities the main screen started.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private Backend backend;

    @Before
    public void start() throws Exception {
        // A new Backend per test means each test begins from the same seed data.
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Picks the first entry of the spinner's popup (which leaves out the item selected now). */
    private static void pickFirst(MaterialSpinner spinner) {
        // The popup's content view must be a ListView, and position 0 is the first entry it lists.
        shadowOf((ListView) spinner.getPopupWindow().getContentView()).performItemClick(0);
    }

    @Test
    public void liveStreamPlaysAtTheSelectedQuality() {
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        MaterialSpinner selector = live.findViewById(R.id.quality_selector);
        // The spinner is used only after it becomes visible, so it has entries to pick from by
        // then.
        Wait.until(() -> selector.getVisibility() == View.VISIBLE);
        pickFirst(selector);
        // The address is built by plain concatenation, so backend.url() must end with the path
        // separator for this to match.
        assertEquals(backend.url() + "live/stream?id=1&quality=240p", live.streamUrl);
    }

    @Test
    public void recordedVideoPlaysLowOrHighQuality() {
        // The record has a main file link and one extra quality. The popup hides the selected
        // entry, so the first pick lists only Low Quality and selects low.mp4. The second pick
        // then lists only the main file and goes back to v.mp4.
        AppUtils.saveRecord(RuntimeEnvironment.getApplication(), "{id:'5',title:'Ratios',file_link:'http://h/v.mp4',"
                + "qualities:[{quality:'Low Quality',path_secured:'http://h/low.mp4'}]}");
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        MaterialSpinner spinner = streaming.findViewById(R.id.quality_spinner);
        pickFirst(spinner);
        assertEquals("http://h/low.mp4", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
        pickFirst(spinner);
        assertEquals("http://h/v.mp4", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The user's answer to the permission asked for last. */
    private static void answer(MainActivity main, int result) {
        // The recorded request code and permissions are passed back unchanged, so the activity's
        // own request-code check matches.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The results array has one slot, so only the first requested permission receives this
        // answer.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }

    @Test
    public void shareLinkWaitsForTheStoragePermission() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicLinkModel link = new DynamicLinkModel("1", "SSC CGL Full Mock Series", "test-series", "");
        // Denying the permission up front forces handleDynamicLink to ask for it instead of
        // sharing at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.handleDynamicLink(link);
        answer(main, PackageManager.PERMISSION_DENIED);
        assertEquals(main.getString(R.string.storage_premisison_req), ShadowToast.getTextOfLatestToast());
        // The first started intent is the permission request itself.
        assertEquals(PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        // After a denial, nothing besides the request was started, so no share chooser opened.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.handleDynamicLink(link);
        // Granting on the second attempt lets the share go ahead, which opens the system chooser.
        answer(main, PackageManager.PERMISSION_GRANTED);
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
    }
}
