/*
 * Robolectric tests for taking a photo on the upload-image screen, which is opened with the home
 * drawer's intent. Permission answers are passed to the activity directly. takePhoto grants both
 * permissions, writes a 2000 x 1000 JPEG where the screen told the camera to write, and then
 * answers the camera with a result code. The crop intent that follows shows which file the screen
 * chose. FileProvider's cached roots are cleared before each screen is built so each test uses its
 * own folders.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.appx.core.activity.UploadImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;

/** Taking a photo (UploadImageActivity, opened from the home drawer's upload_image entry). */
@RunWith(RobolectricTestRunner.class)
public class UploadImageTest {
    private Backend backend;
    private UploadImageActivity activity;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        newFileRoots();
        // The test reuses AddDoubtTest's drawer helper, so the intent matches what the drawer
        // starts.
        activity = Robolectric.buildActivity(UploadImageActivity.class, AddDoubtTest.fromDrawer("upload_image")).setup().get();
    }

    /** FileProvider keeps the first test's folders in a static: each test starts with its own. */
    static void newFileRoots() throws Exception {
        // sCache is a private static field, so reflection opens it and get(null) reads it without
        // an instance.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Taps "Take a photo". */
    private void tap() {
        ((LinearLayout) activity.image.getParent()).getChildAt(0).performClick();
    }

    private void askStorage(int answer) {
        // Without granted permissions the tap asks for storage, and the answer is returned with
        // that same request code.
        tap();
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {answer});
    }

    /** With both permissions, takes a 2000 x 1000 photo (taken or not); the intent of the screen started next. */
    private Intent takePhoto(int resultCode) throws Exception {
        // With both permissions granted up front, the tap starts the camera at once, without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        tap();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera never runs, so the test writes the photo itself to the path the screen chose.
        // A 2000 x 1000 bitmap compressed at quality 100 gives a non-empty file.
        try (FileOutputStream out = new FileOutputStream(activity.takePhotoPath)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The result carries no data, so the screen must work from takePhotoPath.
        shadowOf(activity).receiveResult(camera, resultCode, null);
        // This is whatever the screen started after the camera result, which is the crop screen
        // when the photo succeeds.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Uri cropSource(Intent crop) {
        return crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
    }

    @Test
    public void storageLeadsToCamera() {
        askStorage(PackageManager.PERMISSION_GRANTED);
        // Granting storage leads straight to a request for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void refusedStorageSaysSo() {
        askStorage(PackageManager.PERMISSION_DENIED);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedPhotoIsCropped() throws Exception {
        Uri source = cropSource(takePhoto(Activity.RESULT_OK));
        File saved = new File(source.getPath());
        // The crop source is a copy saved in a folder named upload.
        assertEquals("upload", saved.getParentFile().getName());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void originalIsCroppedWhenSavingFails() throws Exception {
        // a file where the saved copies' folder would be
        assertTrue(new File(activity.getExternalFilesDir(null), "upload").createNewFile());
        // A plain file named upload blocks the folder, so no copy can be saved and the crop falls
        // back to the camera's own file.
        Intent crop = takePhoto(Activity.RESULT_OK);
        assertEquals(Uri.fromFile(new File(activity.takePhotoPath)), cropSource(crop));
    }

    @Test
    public void noPhotoSaysSo() throws Exception {
        // A cancelled camera ends with a toast instead of a crop.
        takePhoto(Activity.RESULT_CANCELED);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
    }
}
