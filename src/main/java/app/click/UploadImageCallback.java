/*
 * Handles two activity results for UploadImageActivity, chosen by the constructor's variant, and
 * both results arrive as a Boolean. Variant 0 follows a storage permission result: it launches the
 * camera permission request whenever camera permission is missing, and shows a toast if storage
 * was refused. Any other variant follows a photo capture. It decodes the file at takePhotoPath,
 * adjusts it, compresses it to targetSize and saves it, then opens the crop screen on the saved
 * image with request code 203. If saving fails, it crops the raw photo file instead.
 */
package app.click;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

import java.io.File;

import logging.AppLogger;
import app.util.AppUtils;

public final class UploadImageCallback implements ActivityResultCallback {
    public final int variant;
    public final UploadImageActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        switch (this.variant) {
            case 0: {
                UploadImageActivity activity = this.activity;
                Boolean granted = (Boolean) result;
                // The camera check does not depend on the storage result, so the camera request is
                // launched even when storage was refused.
                if (!AppUtils.hasCameraPermission(activity)) {
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    cameraPermission.launch(Manifest.permission.CAMERA);
                }
                if (!granted) {
                    Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                UploadImageActivity activity = this.activity;
                Boolean taken = (Boolean) result;
                if (taken) {
                    String photoPath = activity.takePhotoPath;
                    Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                    Bitmap adjusted = activity.adjustBitmap(bitmap);
                    // compressBitmap returns a Pair, and only its second value, the bitmap, is
                    // used.
                    Pair compressed = UploadImageActivity.compressBitmap(activity, adjusted, activity.targetSize);
                    try {
                        // Decoding, adjusting and compressing run before the try. So only failures
                        // from saving onward, or from building the crop Intent, reach the
                        // fallback.
                        Uri uri = activity.saveBitmap((Bitmap) compressed.getSecond());
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        activity.startActivityForResult(intent, 203);
                    } catch (Exception e) {
                        // Fall back to cropping the original photo file
                        String fallbackPath = activity.takePhotoPath;
                        // The fallback builds the same crop options and extras, only with a file
                        // URI for the uncompressed photo.
                        Uri uri = Uri.fromFile(new File(fallbackPath));
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        activity.startActivityForResult(intent, 203);
                        AppLogger.log("Empty Input Stream");
                    }
                } else {
                    // A false result, such as a cancelled capture, only shows a toast.
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    public UploadImageCallback(UploadImageActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
