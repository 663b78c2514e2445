/*
 * Handles boolean results that come back to a PhotoFragment, with kind choosing how the result is
 * read. Kinds 0 and 1 are permission results and show a toast when the answer is false. Any other
 * kind treats true as a captured photo: it reads the fragment's takePhotoPath, wraps that file in
 * a Uri and starts CropImageActivity for a result, so the cropped image returns through the
 * fragment's own onActivityResult with the request code passed here.
 */
package app.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 means storage permission, 1 means camera
     * permission, and any other value means a photo-capture result.
     */
    public final int kind;
    public final PhotoFragment fragment;

    public ActivityResultHandler(PhotoFragment photoFragment, int i) {
        this.kind = i;
        this.fragment = photoFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PhotoFragment photoFragment = this.fragment;
        // The result is cast straight to Boolean, so this callback fits only contracts whose
        // output is a Boolean. A null result would throw when it is unboxed below.
        Boolean bool = (Boolean) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                if (!bool.booleanValue()) {
                    Toast.makeText(photoFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                if (!bool.booleanValue()) {
                    Toast.makeText(photoFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                if (bool.booleanValue()) {
                    // takePhotoPath has to be set before the camera is launched. If it is still
                    // null, the property-access exception at the end of this branch is thrown
                    // instead of the cropper opening.
                    String path = photoFragment.takePhotoPath;
                    if (path != null) {
                        Uri photoUri = Uri.fromFile(new File(path));
                        // Open the cropper on the captured photo
                        CropImageOptions cropOptions = new CropImageOptions();
                        cropOptions.autoZoomEnabled = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;
                        Context context = photoFragment.requireContext();
                        // The options are validated before they are parcelled into the bundle, so
                        // CropImageActivity receives options that have already passed the
                        // library's own checks.
                        cropOptions.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The source Uri and the options travel together inside one nested bundle
                        // under the extra keys that CropImageActivity reads.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", photoUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        photoFragment.startActivityForResult(intent, 203);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                    throw null;
                }
                // A false result means no photo was taken, so only a toast is shown and
                // takePhotoPath is never read.
                Toast.makeText(photoFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
