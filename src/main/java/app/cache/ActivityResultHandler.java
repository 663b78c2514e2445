package app.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class ActivityResultHandler implements ActivityResultCallback {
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
        Boolean bool = (Boolean) obj;
        switch (kind) {
            case 0:
                c0.c_2.i(photoFragment, "this$0");
                if (!bool.booleanValue()) {
                    Toast.makeText(photoFragment.requireContext(), "Need Storage Permission to upload images", 0).show();
                    return;
                }
                return;
            case 1:
                c0.c_2.i(photoFragment, "this$0");
                if (!bool.booleanValue()) {
                    Toast.makeText(photoFragment.requireContext(), "Need Camera Permission to upload images", 0).show();
                    return;
                }
                return;
            default:
                c0.c_2.i(photoFragment, "this$0");
                c0.c_2.f(bool);
                if (bool.booleanValue()) {
                    String path = photoFragment.takePhotoPath;
                    if (path != null) {
                        Uri fromFile = Uri.fromFile(new File(path));
                        c0.c_2.h(fromFile, "fromFile(this)");
                        // Open the cropper on the captured photo
                        com.theartofdev.edmodo.cropper.e_2 cropOptions = new com.theartofdev.edmodo.cropper.e_2();
                        cropOptions.h = true;
                        cropOptions.d = CropImageView.d_2.ON;
                        Context requireContext = photoFragment.requireContext();
                        cropOptions.a();
                        Intent intent = new Intent();
                        intent.setClass(requireContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        photoFragment.startActivityForResult(intent, 203);
                        return;
                    }
                    c0.c_2.u("takePhotoPath");
                    throw null;
                }
                Toast.makeText(photoFragment.requireActivity(), "Failed to take a photo", 0).show();
                return;
        }
    }
}
