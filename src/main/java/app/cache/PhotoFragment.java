/*
 * Takes a photo behind two permission checks. A tap on the button calls takePhoto, which requests
 * storage permission, else camera permission, else launches the camera into a new file. The three
 * launchers are registered in onCreate, and their results go to ActivityResultHandler kinds 0, 1
 * and 2. onActivityResult shows the cropped image that comes back.
 */
package app.cache;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.sscmaker.ssc.R;

import java.io.File;

import app.util.AppUtils;

/**
 * Taking a photo to upload (storage, then camera permission, then the camera): the photo goes to the image cropper
 * (ActivityResultHandler) and the cropped image is shown. PhotoActivity shows it.
 */
public class PhotoFragment extends Fragment {
    /**
     * Path of the file the camera writes to; it is set just before each launch and replaced on
     * every new photo.
     */
    public String takePhotoPath;
    private ActivityResultLauncher<String> storagePermission;
    private ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<Uri> takePicture;
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultHandler(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultHandler(this, 1));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultHandler(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button take = new Button(requireContext());
        take.setText(R.string.upload_take_photo);
        take.setOnClickListener(v -> takePhoto());
        image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        layout.addView(take);
        layout.addView(image);
        return layout;
    }

    /**
     * Each call takes only one branch, so a first tap may only ask for a permission; what follows
     * a granted permission is handled by ActivityResultHandler.
     */
    private void takePhoto() {
        if (!AppUtils.hasStoragePermission(requireActivity())) {
            AppUtils.requestStoragePermission(storagePermission);
        } else if (!AppUtils.hasCameraPermission(requireContext())) {
            cameraPermission.launch(Manifest.permission.CAMERA);
        } else {
            // The current time in milliseconds gives each photo its own name in the app-specific
            // external files directory.
            File photo = new File(requireContext().getExternalFilesDir(null), "photo_" + System.currentTimeMillis() + ".jpg");
            takePhotoPath = photo.getPath();
            // The camera gets a content URI from FileProvider under the authority of the package
            // name plus ".provider", which must match a declared provider; it writes the photo
            // into that file.
            takePicture.launch(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", photo));
        }
    }

    /** The cropped image (request 203) is shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) image.setImageURI(data.getData());
    }
}
