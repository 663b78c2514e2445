/*
 * Handles two activity results for AddDoubtActivity, and the variant given at construction picks
 * which one. Variant 0 takes a picked-image result and passes the image URI to the crop screen
 * with request code 203. Any other variant takes a permission result and either calls takePhoto or
 * shows a toast. The result object is cast without a check, so each launcher must be registered
 * with the variant that matches its result type.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appx.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class AddDoubtResultCallback implements ActivityResultCallback {
    public final int variant;
    public final AddDoubtActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        // Variant 0 casts the result to ActivityResult and every other variant casts it to
        // Boolean, so a mismatched variant throws ClassCastException.
        switch (this.variant) {
            case 0: {
                Activity activity = this.activity;
                ActivityResult activityResult = (ActivityResult) result;
                Intent resultData = activityResult.getData();
                // A pick with no data Intent, such as a cancelled one, returns silently. Only an
                // Intent that carries no URI shows the failure toast.
                if (resultData != null) {
                    Uri data = resultData.getData();
                    if (data != null) {
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The source and options go inside a nested bundle under the key
                        // CropImageActivity reads. The crop result comes back to the activity with
                        // request code 203.
                        activity.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                AddDoubtActivity activity = this.activity;
                Boolean granted = (Boolean) result;
                if (!granted) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                } else {
                    activity.takePhoto();
                }
                return;
            }
        }
    }

    public AddDoubtResultCallback(AddDoubtActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
