/*
 * Checks how PhotoFragment in PhotoActivity reacts to refused permissions and to the camera's
 * result. start starts the Backend, opens the activity through Drawer.open and finds the fragment
 * in fragment_container. refuseNext grants some permissions and denies the one the tap then asks
 * for, while takePhoto grants both, answers the camera intent with a result code and returns the
 * intent the fragment starts next. Robolectric shows no permission dialog and starts no camera, so
 * each answer is delivered back to the activity by hand.
 */
package app.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.appx.core.activity.PhotoActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.sscmaker.ssc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import app.Drawer;
import app.cache.PhotoFragment;
import backend.Backend;

/** ActivityResultHandler in PhotoFragment (PhotoActivity, the home drawer's entry "photo"). */
@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {
    private Backend backend;
    private PhotoActivity activity;
    private PhotoFragment fragment;

    @Before
    public void start() throws Exception {
        backend = Backend.startFor(RuntimeEnvironment.getApplication());
        activity = Drawer.open("photo");
        fragment = (PhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Taps "Take a photo". */
    private void tap() {
        ((ViewGroup) fragment.image.getParent()).getChildAt(0).performClick();
    }

    /** Grants the given permissions, taps "Take a photo" and refuses the permission then asked for. */
    private void refuseNext(String... granted) {
        // With nothing granted, the tap asks for storage first; with storage granted it asks for
        // the camera, which is how the two refusal tests reach different toasts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        tap();
        // The request code and the permissions are copied from the last request, so the result
        // reaches the handler that made it.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void refusedStorageSaysSo() {
        refuseNext();
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedCameraSaysSo() {
        refuseNext(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
    }

    /** With both permissions, takes a photo (taken or not); the intent of the screen started next. */
    private Intent takePhoto(int resultCode) throws Exception {
        // FileProvider keeps an earlier test's folders in a static
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it has to be made accessible before get(null) can read the static
        // map; clearing it makes the roots be built again for this test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Both permissions are granted, so the tap goes straight to the camera.
        tap();
        // The camera intent is the one started for a result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result carries no data intent, so on success the fragment has to work from
        // takePhotoPath, the path it stored before starting the camera.
        shadowOf(activity).receiveResult(camera, resultCode, null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void takenPhotoIsCropped() throws Exception {
        Intent crop = takePhoto(Activity.RESULT_OK);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri source = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        // The crop screen gets the file URI of that stored path as its source.
        assertEquals(Uri.fromFile(new File(fragment.takePhotoPath)), source);
    }

    @Test
    public void failedPhotoSaysSo() throws Exception {
        takePhoto(Activity.RESULT_CANCELED);
        // A cancelled camera result produces this toast instead of starting the crop screen.
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
    }
}
