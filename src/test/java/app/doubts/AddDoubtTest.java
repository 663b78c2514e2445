/*
 * Robolectric tests for posting a doubt, each run against a backend whose "doubts" and "uploads"
 * arrays show what reached the server. Every test opens the screen with the intent the home drawer
 * starts and types the question first. Helpers answer for the audio picker, gallery, camera and
 * permission prompt by feeding results back to the activity. submit then taps send, waits for the
 * screen to close and returns the newly stored doubt.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sscmaker.ssc.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import app.Wait;
import backend.Backend;

/** Posting a doubt (AddDoubtActivity, opened from the home drawer's add_doubt entry). */
@RunWith(RobolectricTestRunner.class)
public class AddDoubtTest {
    private Backend backend;
    private AddDoubtActivity activity;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        // The screen is built from the drawer's intent rather than a bare one, so it gets whatever
        // the drawer passes.
        activity = Robolectric.buildActivity(AddDoubtActivity.class, fromDrawer("add_doubt")).setup().get();
        // Every test posts this question, and postsWithoutAudio checks that it arrives unchanged.
        activity.binding.inputText.setText("What is a prime?");
    }

    /** What the home drawer's entry for the screen starts. */
    static Intent fromDrawer(String screen) {
        // A whole home screen is built, and its drawer is waited for because the entries arrive
        // after setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !main.drawerItems.isEmpty());
        for (int i = 0; i < main.drawerItems.size(); i++) {
            // Every entry whose screen matches is clicked; if none matches, nothing is started and
            // getNextStartedActivity returns null.
            if (screen.equals(main.drawerItems.get(i).getScreen())) {
                shadowOf((ListView) main.findViewById(R.id.nav_drawer_list)).performItemClick(i);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @After
    public void stop() {
        backend.close();
    }

    private JsonObject submit() {
        JsonArray doubts = backend.data.getAsJsonArray("doubts");
        // The count is taken before sending so the new doubt can be found at that index. With 3
        // doubts stored, for example, the new one must be at index 3 and the size must become 4.
        int before = doubts.size();
        // Tapping mathContent sends the doubt, and the screen closes once it is posted.
        activity.binding.mathContent.performClick();
        Wait.until(activity::isFinishing);
        assertEquals(before + 1, doubts.size());
        assertEquals("Doubt posted", ShadowToast.getTextOfLatestToast());
        return doubts.get(before).getAsJsonObject();
    }

    private void attachAudio() throws Exception {
        // The temporary file holds the 5 bytes of "sound", so the upload has a size that can be
        // checked.
        File audio = File.createTempFile("doubt", ".mp3");
        Files.write(audio.toPath(), "sound".getBytes());
        ((View) activity.binding.accessoryView).performClick();
        // The audio picker never runs, so the test answers the request started by the accessory
        // tap with the file's URI, as a successful pick would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(audio)));
        // The header appears once audio is attached, and tapping it later discards the audio.
        assertEquals(View.VISIBLE, activity.binding.headerView.getVisibility());
    }

    @Test
    public void postsWithoutAudio() {
        JsonObject doubt = submit();
        assertEquals("What is a prime?", doubt.get("doubt").getAsString());
        // Without audio the field is sent as an empty string rather than left out.
        assertEquals("", doubt.get("audio").getAsString());
    }

    @Test
    public void uploadsTheAudioFirst() throws Exception {
        attachAudio();
        JsonObject doubt = submit();
        // The upload's URL must be the one the doubt carries, and its size of 5 is the length of
        // "sound".
        JsonObject upload = backend.data.getAsJsonArray("uploads").get(0).getAsJsonObject();
        assertEquals(upload.get("url").getAsString(), doubt.get("audio").getAsString());
        assertEquals(5, upload.get("size").getAsInt());
    }

    @Test
    public void discardedAudioIsNotSent() throws Exception {
        attachAudio();
        // Discarding hides the header and clears the stored URI, so nothing is uploaded and the
        // audio field stays empty.
        activity.binding.headerView.performClick();
        assertEquals(View.GONE, activity.binding.headerView.getVisibility());
        assertNull(activity.audioUri);
        assertEquals("", submit().get("audio").getAsString());
        assertEquals(0, backend.data.getAsJsonArray("uploads").size());
    }

    /** Taps the gallery button; the gallery answers with result. */
    private void pick(Intent result) {
        // Storage is granted first, so the gallery tap starts the picker without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.binding.secondaryImage.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                result);
    }

    /** The cropped image and the audio are uploaded, and the doubt carries both addresses. */
    @Test
    public void pickedImageIsCroppedAndPostedWithTheAudio() throws Exception {
        Uri picked = Uri.parse("content://media/external/images/1");
        pick(new Intent().setData(picked));
        // The picked image is not posted as it is: a crop screen is started with the picked URI as
        // its source.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        Uri cropped = Uri.parse("content://cropper/cropped.jpg");
        // The crop result's URI is given a stream of the 10 bytes of "jpeg bytes", so the upload
        // can read it and its size can be checked.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(cropped,
                () -> new ByteArrayInputStream("jpeg bytes".getBytes()));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        attachAudio();
        JsonObject doubt = submit();
        JsonArray uploads = backend.data.getAsJsonArray("uploads");
        // The audio upload sits at index 0 and the image at index 1, so the image goes up after
        // the audio even though it was picked first.
        assertEquals(uploads.get(1).getAsJsonObject().get("url").getAsString(), doubt.get("image").getAsString());
        assertEquals("image/jpeg", uploads.get(1).getAsJsonObject().get("content_type").getAsString());
        assertEquals(10, uploads.get(1).getAsJsonObject().get("size").getAsInt());
        assertEquals(uploads.get(0).getAsJsonObject().get("url").getAsString(), doubt.get("audio").getAsString());
    }

    @Test
    public void noImageSaysSo() {
        // An intent with no data is a pick that returned nothing usable.
        pick(new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the camera button; the user answers the permission so. */
    private void camera(int answer) {
        activity.binding.tertiaryImage.performClick();
        // No system dialog appears in the test, so the answer is passed straight to the activity
        // with the request code it used.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {answer});
    }

    @Test
    public void refusedCameraSaysSo() {
        camera(PackageManager.PERMISSION_DENIED);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPhotoIsCropped() throws Exception {
        // FileProvider's cached roots are cleared so the camera file is resolved against this
        // test's folders.
        UploadImageTest.newFileRoots();
        camera(PackageManager.PERMISSION_GRANTED);
        // The camera result carries no intent, and the crop screen still starts from the file the
        // screen set up.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
    }
}
