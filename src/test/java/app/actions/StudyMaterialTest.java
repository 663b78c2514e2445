/*
 * Drives the study material screen's three lists against a started backend: opening a
 * current-affairs PDF, sharing a daily article and opening an exam special's PDF. Each test starts
 * the backend before building the activity, so the screen's first loads reach it, and closes it
 * afterwards. firstRow waits for a list's first row to be bound. shownPdf reads the URL that the
 * WebViewFragment in the fragment container last loaded.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StudyMaterialActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.Wait;
import app.cache.WebViewFragment;
import backend.Backend;

/** Study material's lists (CaFragment): a current-affairs PDF, sharing a daily article, an exam special's PDF. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private Backend backend;
    private StudyMaterialActivity activity;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** The first row of the list, once the server's items are shown. */
    private View firstRow(int list) {
        // The list view, its adapter and row 0 can each be missing until the server's items
        // arrive, so all three are checked before the row is read.
        Wait.until(() -> {
            RecyclerView view = activity.findViewById(list);
            return view != null && view.getAdapter() != null && view.findViewHolderForAdapterPosition(0) != null;
        });
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    private String shownPdf() {
        // Runs queued main-thread work, such as the fragment transaction the tap posted, before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof WebViewFragment);
        return shadowOf((WebView) shown.getView()).getLastLoadedUrl();
    }

    @Test
    public void viewOpensTheCurrentAffairsPdfAndWaitsBeforeAnotherTap() {
        View view = firstRow(R.id.ca_list).findViewById(R.id.view_button);
        view.performClick();
        // The button is disabled right after the tap and is enabled again after 2500 ms of main
        // looper time.
        assertFalse(view.isEnabled());
        assertEquals("https://cdn.example.com/ca/budget.pdf", shownPdf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(view.isEnabled());
    }

    @Test
    public void dailyArticleIsSharedOnlyWithTheStoragePermission() {
        View share = firstRow(R.id.article_list).findViewById(R.id.share_button);
        share.performClick();
        // Without the storage permission, the first tap starts something other than the share
        // chooser and requests WRITE_EXTERNAL_STORAGE.
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(activity).getNextStartedActivity().getAction()));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Once the permission is granted, the same button shares text built from the
        // daily_article_l string, with the article title in quotes and the PDF link.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.performClick();
        String text = ActionScreensTest.shared(activity);
        assertTrue(text.startsWith(activity.getString(R.string.daily_article_l, "Study Point Academy")));
        assertTrue(text.contains("\"Budget highlights\""));
        assertTrue(text.contains("https://cdn.example.com/ca/budget.pdf"));
    }

    @Test
    public void examSpecialOpensItsPdf() {
        // A tap on the exam special row itself, not on a button inside it, opens its PDF.
        firstRow(R.id.exam_special_list).performClick();
        assertEquals("https://cdn.example.com/es/cgl.pdf", shownPdf());
    }
}
