/*
 * Exercises StreamingActivity, the recorded class screen, and the PDF viewers it opens. The tests
 * cover the video source, an inline or separate PDF, marking the class complete, downloads behind
 * the storage permission, the web player address, choosing a quality and rating the teacher. open
 * stores an app configuration and a record and then builds the activity, which reads that record.
 * start writes a small three-page PDF to a temporary file; stop restores SDK_INT, which one test
 * lowers, and closes the Backend.
 */
package app.recorded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import app.Wait;
import app.util.AppUtils;
import backend.Backend;

/** The recorded class (StreamingActivity, as ClickDispatcher case 14 starts it) and its PDF viewers. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {
    /**
     * The query part shows the address being passed on unchanged, appended as it is or
     * URL-encoded.
     */
    private static final String VIDEO = "http://127.0.0.1:9/v.mp4?a=1";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private StreamingActivity activity;
    private String pdf;
    /**
     * Read when the test instance is made, before any test changes it, so stop can put the real
     * value back.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(app);
        File file = File.createTempFile("notes", ".pdf");
        // The PDF's page tree declares three pages, which waitForPages expects the pager to show.
        Files.write(file.toPath(), ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages"
                + " /Count 3>> endobj\n3 0 obj <</Type /Page>> endobj\n4 0 obj <</Type /Page>> endobj\n5 0 obj"
                + " <</Type/Page>> endobj\n%%EOF").getBytes());
        // The file URI string is used as pdf_link, or with a suffix to make it fail.
        pdf = file.toURI().toString();
    }

    @After
    public void stop() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        backend.close();
    }

    /** The record the audio list's listener saves (with the record's other fields), then the screen ClickDispatcher starts. */
    private StreamingActivity open(String fields, boolean pdfInline) {
        // pdf_inline '1' keeps the PDF inside this activity, and '0' makes the PDF button start
        // PdfViewerActivity.
        AppUtils.getAppPreferences(app).edit().putString("CONFIGURATION",
                "{app_config:{pdf_inline:'" + (pdfInline ? 1 : 0) + "'}}").commit();
        // The extra fields join the same record; id 7, course 3 and ytFlag 1 reappear in the
        // uploaded rating.
        AppUtils.saveRecord(app, "{id:'7',title:'Algebra 1',file_link:'" + VIDEO + "',course_id:'3',ytFlag:1," + fields + "}");
        activity = Robolectric.buildActivity(StreamingActivity.class, new Intent(app, StreamingActivity.class)).setup().get();
        return activity;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The condition is already true, so this call adds no wait of its own.
        Wait.until(() -> true);
    }

    private static boolean shown(NewPDFViewerActivity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void waitForPages(NewPDFViewerActivity screen) {
        // The pager gets its adapter only once the PDF has loaded.
        Wait.until(() -> ((ViewPager) screen.findViewById(R.id.pdf_pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.pdf_pager)).getAdapter().getCount());
        // Once the pages are there, the placeholder icon and the progress view are hidden.
        assertFalse(shown(screen, R.id.pdf_icon) || shown(screen, R.id.pdf_progress));
    }

    @Test
    public void videoAndInlinePdf() {
        open("pdf_link:'" + pdf + "',save_flag:'1'", true);
        assertEquals(VIDEO, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        click(R.id.pdf_button);
        // The PDF button swaps the player for the inline viewer, and the video button swaps them
        // back.
        assertTrue(shown(activity, R.id.pdf_viewer) && !shown(activity, R.id.player_layout));
        waitForPages(activity);
        // With save_flag '1' the download button is shown as well; with '0' in the separate viewer
        // it is hidden.
        assertTrue(shown(activity, R.id.save_pdf) && shown(activity, R.id.view_pdf) && shown(activity, R.id.download_pdf));
        click(R.id.video_button);
        assertTrue(!shown(activity, R.id.pdf_viewer) && shown(activity, R.id.player_layout));
    }

    @Test
    public void pdfInViewerScreen() {
        open("pdf_link:'" + pdf + "',save_flag:'0',is_pdf_encrypted:'1',pdf_encryption_key:'k1'", false);
        click(R.id.pdf_button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Algebra 1", intent.getStringExtra("title"));
        // The record's title and encryption key are passed to the viewer as extras.
        assertEquals("k1", intent.getStringExtra("key"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        waitForPages(viewer);
        assertTrue(shown(viewer, R.id.save_pdf) && shown(viewer, R.id.view_pdf) && !shown(viewer, R.id.download_pdf));
    }

    @Test
    public void pdfThatFailsToLoad() {
        // The suffix points at a file that does not exist, so loading fails with a toast and the
        // placeholder icon stays.
        open("pdf_link:'" + pdf + ".missing',save_flag:'1'", true);
        click(R.id.pdf_button);
        Wait.until(() -> app.getString(R.string.error_loading_pdf).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(activity, R.id.pdf_icon));
    }

    @Test
    public void markAsCompleted() {
        open("save_flag:'1'", false);
        click(R.id.mark_complete_button);
        assertEquals("Mark as Completed Done", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(activity, R.id.mark_complete_button));
        // A fresh screen for the same record also hides the button, so completion outlives the
        // activity.
        assertFalse(shown(open("save_flag:'1'", false), R.id.mark_complete_button));
    }

    private int downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void downloadBehindTheStoragePermission() {
        open("save_flag:'1'", false);
        click(R.id.download_button);
        // The first download goes straight to the DownloadManager, with no permission request.
        assertEquals("2", activity.downloadFlag);
        assertEquals(1, downloads());
        // At SDK 32, without the read permission, the tap asks for it with code 10011 and queues
        // nothing.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        click(R.id.download_button);
        assertEquals(10011, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(1, downloads());
        activity.onRequestPermissionsResult(10011, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denied answer leaves the download count unchanged.
        assertEquals(1, downloads());
        // When a rationale should be shown, the tap shows the storage_permission toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        click(R.id.download_button);
        assertEquals(app.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(10011, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted answer queues the download that was waiting.
        assertEquals(2, downloads());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once the permission is held, a tap downloads at once.
        click(R.id.download_button);
        assertEquals(3, downloads());
    }

    private String webPlayerUrl() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The web player is always started with its download buttons hidden.
        assertTrue(intent.getBooleanExtra("hide_download_buttons", false));
        WebViewPlayerActivity player = Robolectric.buildActivity(WebViewPlayerActivity.class, intent).setup().get();
        return shadowOf(player.webView).getLastLoadedUrl();
    }

    @Test
    public void webPlayer() {
        open("save_flag:'1'", false);
        click(R.id.web_player_button);
        // Without a DRM key, the video address is appended to the embed address without encoding.
        assertEquals("https://cms.streamos.co/embed?url=" + VIDEO, webPlayerUrl());
    }

    @Test
    public void settingsQualityOptionsAndDrmWebPlayer() {
        open("video_key_secured:'k&1',qualities:[{quality:'High Quality',path_secured:'/h'},"
                + "{quality:'Low Quality',path_secured:'/l?x=1'}]", false);
        click(R.id.player_settings_button);
        assertTrue(activity.settingsDialog.isShowing());
        activity.settingsDialog.findViewById(R.id.quality_layout).performClick();
        assertFalse(activity.settingsDialog.isShowing());
        assertTrue(activity.optionsDialog.isShowing());
        RecyclerView options = (RecyclerView) activity.optionsBinding.recyclerView;
        // The dialog's list is never laid out in Robolectric, so it is measured and laid out by
        // hand; otherwise it would have no child views to click.
        options.measure(0, 0);
        options.layout(0, 0, 400, 400);
        assertEquals(2, options.getChildCount());
        // The second row chooses "Low Quality".
        options.getChildAt(1).performClick();
        assertFalse(activity.optionsDialog.isShowing());
        assertEquals("Low Quality", activity.currentOption);
        click(R.id.web_player_button);
        // The DRM player gets the chosen quality's path_secured and the video key, each
        // URL-encoded, so "&" turns into %26.
        assertEquals("https://player.example/drm-player?src=%2Fl%3Fx%3D1&video_key=k%261", webPlayerUrl());
    }

    @Test
    public void drmWithoutQualityOpensNoPlayer() {
        open("video_key_secured:'k'", false);
        click(R.id.web_player_button);
        // A DRM key with no qualities only shows this toast and starts nothing.
        assertEquals("Quality is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void rate(float stars, String answer) {
        click(R.id.rate_button);
        assertTrue(activity.rateDialog.isShowing());
        ((RatingBar) activity.rateBinding.ratingBar).setRating(stars);
        activity.rateBinding.submitButton.performClick();
        assertFalse(activity.rateDialog.isShowing());
        Wait.until(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rateTheTeacher() {
        open("save_flag:'1'", false);
        // Zero stars are refused with a toast, after the dialog has closed, and nothing is sent.
        rate(0, "Please give the teacher 1 to 5 stars");
        rate(4, "Thank you for rating");
        // Only the four-star rating reached the backend.
        assertEquals(1, backend.data.getAsJsonArray("teacher_ratings").size());
        // The rating goes up as a number and the ids as strings; user_id is "-1" because this test
        // stores no user id.
        assertEquals("{\"course_id\":\"3\",\"video_id\":\"7\",\"ytFlag\":\"1\",\"rating\":4,\"user_id\":\"-1\"}",
                backend.data.getAsJsonArray("teacher_ratings").get(0).toString());
    }
}
